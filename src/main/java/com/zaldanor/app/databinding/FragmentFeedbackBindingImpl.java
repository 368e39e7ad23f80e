/*
 * Turns an inflated feedback layout into the parent's typed fields. mapBindings fills an
 * eight-slot array from the id table and the toolbar include, and the private constructor casts
 * each slot in parameter order. The root LinearLayout is held privately. Rebind state is one long
 * under this object's lock, which the constructor raises, hasPendingBindings tests and
 * executeBindings clears.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 3 is reserved for the toolbar binding, so the id table skips 3 and jumps from 2 to
        // 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.et_contact, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.et_content, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.rv_images, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_contact_tip, 5);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_content_tip, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_submit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, ids at 1, 2 and 4 to 7, and the toolbar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag after mapBindings has used it; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and keeps nothing, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets hasPendingBindings report false once this
            // pass has started.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
