/*
 * Concrete binding for the settings layout. The static tables place one toolbar include and ten
 * id'd text items into a twelve-slot array. The constructor fills that array through mapBindings
 * and passes slots 1 to 11 to the parent in field order. With no variables or observable fields,
 * the dirty-flag methods do no view updates and only report whether a pass is pending.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The toolbar include lies inside slot 0, and its binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        // Ten ids fill slots 1 to 4 and 6 to 11, skipping 5, which the include takes. Slot 0, the
        // root, needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.about_item, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.account_item, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.feedback_item, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.map_auth_item, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.privacy_item, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.profile_item, 7);
        sViewsWithIds.put(com.zaldanor.app.R.id.rate_item, 8);
        sViewsWithIds.put(com.zaldanor.app.R.id.set_language, 9);
        sViewsWithIds.put(com.zaldanor.app.R.id.term_item, 10);
        sViewsWithIds.put(com.zaldanor.app.R.id.vip_support_item, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the array length. The highest index read below is 11, so any smaller
        // count would overrun.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order matches the parent's parameter order. Inserting a new item means
        // shifting both the slot table and this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which must be a LinearLayout for the cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1 and schedules the first pass.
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
        // No observable fields are tracked (the count is 0), so nothing can require a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; it returns true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means hasPendingBindings reports true until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
