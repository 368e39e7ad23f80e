// Stand-in for androidx.databinding.ViewDataBinding from the data binding runtime, which the
// registry does not serve. Written from its callers: the generated-style XxxBinding/XxxBindingImpl
// classes (constructor, inflateInternal, bind, mapBindings, setRootTag, requestRebind and the
// abstract members they override) and the screens (getRoot). Rebinds run at once, on the calling
// thread, and a bound root keeps its binding as its plain tag.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;

    /**
     * bindingComponent and localFieldCount are ignored here; the library keeps the component and a
     * listener per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /** Pushes pending changes into the views now. */
    public void executePendingBindings() {
        // No re-entry guard here: a rebind asked for inside executeBindings runs nested, where the
        // library defers it.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Called after the dirty flags are set; the views are updated at once. */
    protected void requestRebind() {
        // Runs at once in this stub; the library schedules the rebind for the next frame on the
        // main thread.
        executePendingBindings();
    }

    /** Marks root as bound, so DataBindingUtil.bind returns this binding and outer bindings skip it. */
    protected void setRootTag(View view) {
        // Plain tag here, replacing the "layout/" tag; the library keeps the binding under a keyed
        // tag, leaving the plain one.
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the tree under root and returns its views by slot: 0 is root, a view tagged "binding_N"
     * is slot N, a view whose id is in viewsWithIds is that slot. With includes, the root of an
     * included layout (tagged "layout/<name>_0") is bound with its own layout and its binding fills
     * the slot. Views that already belong to another binding are skipped with their subtree.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, -1, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, int parentSlot, boolean isRoot) {
        Object tag = view.getTag();
        if (!isRoot) {
            if (tag instanceof ViewDataBinding) {
                return;
            }
            if (includes != null && tag instanceof String && ((String) tag).startsWith(LAYOUT_TAG_PREFIX)
                    && includes.bind(component, view, (String) tag, bindings, parentSlot)) {
                return;
            }
        }
        int slot = -1;
        if (isRoot) {
            slot = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, slot, false);
            }
        }
    }

    /** The <include>d layouts of a binding, listed per slot of the view group that holds them. */
    protected static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Under the view of slot index: layout names[k] goes to slot indexes[k], bound as layoutIds[k]. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /**
         * Binds the included root view (tag "layout/<name>_0") into the first free slot listed for
         * that name, under its parent's slot first, then under any slot. False if none is listed.
         */
        boolean bind(DataBindingComponent component, View view, String tag, Object[] bindings, int parentSlot) {
            int end = tag.lastIndexOf('_');
            if (end < LAYOUT_TAG_PREFIX.length()) {
                return false;
            }
            String name = tag.substring(LAYOUT_TAG_PREFIX.length(), end);
            if (parentSlot >= 0 && bind(component, view, name, bindings, parentSlot, parentSlot)) {
                return true;
            }
            return bind(component, view, name, bindings, 0, layouts.length - 1);
        }

        private boolean bind(DataBindingComponent component, View view, String name, Object[] bindings, int from, int to) {
            for (int i = from; i <= to; i++) {
                if (layouts[i] == null) {
                    continue;
                }
                for (int k = 0; k < layouts[i].length; k++) {
                    if (layouts[i][k].equals(name) && bindings[indexes[i][k]] == null) {
                        bindings[indexes[i][k]] = DataBindingUtil.bind(component, view, layoutIds[i][k]);
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
