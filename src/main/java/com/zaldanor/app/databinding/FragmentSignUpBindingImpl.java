/*
 * Concrete binding for the sign-up layout. The static tables place one include and two id'd views
 * into a four-slot array. The constructor fills that array through mapBindings and passes slots 1
 * to 3 to the parent. With no variables or observable fields, the dirty-flag cycle updates no
 * views and only keeps hasPendingBindings accurate.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The service-and-privacy include lies inside slot 0, and its binding goes to
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_service_and_privacy"},
            new int[] {1},
            new int[] {com.zaldanor.app.R.layout.layout_service_and_privacy});
        // The back image goes to slot 2 and the pager to slot 3; slots 0 and 1 are the root and
        // the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_back, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.vp, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array length; the highest index read below is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The casts must match the types of the views
        // mapped to each slot.
        super(bindingComponent, root, 0
            , (com.zaldanor.app.databinding.LayoutServiceAndPrivacyBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldanor.app.widget.NoScrollViewPager) bindings[3]
            );
        // Slot 0 is the root, which must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1 and requests the first pass.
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
        // It accepts any id and value, including null, and discards them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means a pass is pending. For example, it is 1 after construction and 0 after
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
