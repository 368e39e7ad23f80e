/*
 * Maps the inflated explore layout into a seven-slot array and casts each slot into the parent's
 * fields: the root at 0, five id'd views at 1 to 5, and the included toolbar binding at 6. The
 * root LinearLayout is kept privately. A lock-guarded dirty mask, raised in the constructor and
 * cleared by executeBindings, is the only binding state it tracks.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar include lives inside the slot-0 view and fills slot 6, after the ids, which
        // is why naviBar is the last constructor argument.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_auth, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_locate, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_refresh, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_refresh, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.map_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must cover the highest slot used, 6, or the toolbar binding would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass once mapping is finished and the root
        // carries this binding.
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
        // Returns false because no observable fields are registered; the parent was told there are
        // 0 local fields.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
