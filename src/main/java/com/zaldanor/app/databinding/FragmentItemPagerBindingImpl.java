/*
 * Creates the concrete binding for fragment_item_pager. It collects the FrameLayout root and five
 * id-bearing views into a six-slot array through the static id table, then hands slots 1 to 5 to
 * the parent in order. Dirty-flag methods share mDirtyFlags under this object's lock to track
 * whether a binding pass is pending, although no variables or observable fields feed the views.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentItemPagerBindingImpl extends FragmentItemPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take 1 to 5 and mapBindings needs six slots.
        // For example, tv_total_count lands in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_counts, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.rv, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_copyright, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_current_index, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_total_count, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentItemPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentItemPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order fixed in the static table. A mismatch would throw
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldanor.app.widget.PageableRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as set without keeping its value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock invalidateAll also uses, so no invalidation
        // between them is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only until the constructor body's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
