/*
 * Concrete binding for the result layout. The static tables place two includes and three id'd
 * views into a six-slot array whose root, at slot 0, is a FrameLayout. The constructor fills that
 * array through mapBindings and passes slots 1 to 5 to the parent. With no variables or observable
 * fields, the dirty-flag methods only track whether a pass is pending.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResultBindingImpl extends FragmentResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. Both includes lie inside slot 0, with the error layout going to slot 2 and
        // the in-progress layout to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"identify_error_view", "identifying_view"},
            new int[] {2, 3},
            new int[] {com.zaldanor.app.R.layout.identify_error_view, com.zaldanor.app.R.layout.identifying_view});
        // The id'd views go to slots 1, 4 and 5. Together with slot 0 for the root and slots 2 and
        // 3 for the includes, this fills all six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.fl_container, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_close, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array length; the highest index read below is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameter order, or a cast fails or a field gets
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.zaldanor.app.databinding.IdentifyErrorViewBinding) bindings[2]
            , (com.zaldanor.app.databinding.IdentifyingViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Unlike the LinearLayout roots of the other screens, this root is cast to a FrameLayout,
        // so the layout's root must be one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // No local fields were registered, so no change ever triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // It stores nothing and reports true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears under the lock so that a concurrent invalidateAll cannot be lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means a pass is pending. For example, after construction it is 1, and after
     * a pass it is 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
