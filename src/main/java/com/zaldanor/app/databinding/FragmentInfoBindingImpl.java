/*
 * Builds the concrete fragment_info binding by walking an inflated tree once, collecting the
 * coordinator root and twelve id-bearing views into an array, and passing them to the parent
 * constructor. The static sViewsWithIds table decides which array slot each view lands in, and the
 * private constructor's casts read those same slots, so the two must stay in step. Rebind state
 * lives in mDirtyFlags under this object's monitor: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. No variables are bound, so a rebind pushes nothing into
 * the views.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 are taken here and
        // slot 0 holds the root, which is why mapBindings is asked for 13 slots. For example,
        // vp_header lands in bindings[12] and is cast to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.appbar, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_retake, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_share, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_top, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.count_view, 5);
        sViewsWithIds.put(com.zaldanor.app.R.id.fl_content, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.info_summary_view, 7);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_raw, 8);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_bottom_container, 9);
        sViewsWithIds.put(com.zaldanor.app.R.id.nav_bar, 10);
        sViewsWithIds.put(com.zaldanor.app.R.id.tab_layout, 11);
        sViewsWithIds.put(com.zaldanor.app.R.id.vp_header, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root's tree before the private constructor runs, so
        // every cast there sees a populated slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which
        // agrees with onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zaldanor.app.widget.CountView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zaldanor.app.widget.InfoSummaryView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.zaldanor.app.widget.AppTabLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so it
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first binding pass runs after
        // construction.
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
            // Returns true while any flag bit is set. Right after construction the flags hold 1,
            // and they stay that way until executeBindings resets them to 0.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the same lock as invalidateAll. A concurrent
        // invalidation is therefore either taken by this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the super constructor returns
     * and before the constructor body, so the body's invalidateAll then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
