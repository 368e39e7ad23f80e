/*
 * Concrete binding for the profile layout. The static tables place two includes and six id'd views
 * into a nine-slot array. The constructor fills that array with mapBindings and passes slots 1 to
 * 8 to the parent in field order. With no variables or observable fields, the dirty-flag methods
 * only track whether a binding pass is pending; executeBindings clears the flags and changes no
 * views.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Both includes lie inside slot 0: the toolbar goes to slot 5 and the portrait
        // to slot 8. Their layout ids come from two different R classes because the toolbar layout
        // lives in the base package.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_vip_portrait"},
            new int[] {5, 8},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar, com.zaldanor.app.R.layout.layout_vip_portrait});
        // The id'd views take slots 1 to 4 and 6 to 7. Together with slot 0 for the root and slots
        // 5 and 8 for the includes, this accounts for all nine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.et_contact_email, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.et_nickname, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.et_signature, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_avatar, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_save, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_sex, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the array length indexed below. Here the indexes run from 0 to 8,
        // so the length is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the parent's parameter order; swapping two indices would fail
        // with a ClassCastException or put a view into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zaldanor.app.databinding.LayoutVipPortraitBinding) bindings[8]
            );
        // Slot 0 is the root view, so the layout's root must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1 and asks for the first pass.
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
        // No local fields were registered (the count is 0), so no change can require a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, including null, and discards them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock so a concurrent invalidateAll is not lost; the
        // copied value is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means hasPendingBindings reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
