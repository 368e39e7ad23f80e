/*
 * Concrete binding for fragment_crop. A six-slot array holds the FrameLayout root at slot 0 and
 * the five views with ids at slots 1 to 5; these five are cast and passed to the superclass. No
 * includes or variables exist, so the dirty-flag cycle marks and clears a single bit without
 * touching any view.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCropBindingImpl extends FragmentCropBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so every non-root slot comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_close, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_crop, 2);
        // iv_image maps to slot 3, which the constructor casts to ImageViewer; a different view
        // type in that slot would throw ClassCastException.
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_album, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.v_cover, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldanor.app.widget.ImageViewer) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The marker tag is removed so the root's tag can hold this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first pass.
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
            // Nonzero flags mean a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observable, so this is false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero under the lock, ending the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
