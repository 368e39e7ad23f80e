/*
 * Fills the detail fragment's handles by mapping its inflated tree into a sixteen-slot array,
 * using an id table and one include entry, then casting each slot into the parent constructor in
 * order. Slot 0, the root FrameLayout, is kept privately. Rebinding is driven by a lock-guarded
 * dirty mask: construction marks it dirty and schedules a pass, and executeBindings clears it
 * without writing to any view.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the app bar at 1, the included portrait binding at 2, and
        // the thirteen ids below at 3 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Declares that the include sits inside the slot-0 view and that its binding lands in slot
        // 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_vip_portrait"},
            new int[] {2},
            new int[] {com.zaldanor.app.R.layout.layout_vip_portrait});
        sViewsWithIds = new android.util.SparseIntArray();
        // The second argument of each put is the slot index, which is why the constructor reads
        // bindings[1] as the AppBarLayout.
        sViewsWithIds.put(com.zaldanor.app.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.fl, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.info_summary_view, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_golden_leaf, 5);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_share, 7);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_bottom_container, 8);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_tab, 9);
        sViewsWithIds.put(com.zaldanor.app.R.id.srl, 10);
        sViewsWithIds.put(com.zaldanor.app.R.id.toolbar, 11);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_location, 12);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_nickname, 13);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_suggest_name, 14);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_upload_name, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent's parameter list exactly; swapping two entries of
        // the same type, such as the four TextViews, would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zaldanor.app.databinding.LayoutVipPortraitBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zaldanor.app.widget.InfoSummaryView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zaldanor.app.widget.AppTabLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that pass.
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
