/*
 * Concrete binding for fragment_capture with no included layouts. Every slot from 1 to 12 is
 * filled by id lookup, and slot 0 is the ConstraintLayout root. The private constructor casts each
 * slot to the view type the superclass declares, so the slot numbers in the static id table and
 * the indexes in the super call must agree. After wiring, invalidateAll requests an initial
 * rebind, but the layout has no variables, so executeBindings only clears the flag.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCaptureBindingImpl extends FragmentCaptureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so mapBindings resolves every slot through
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow declaration order; for example, seek_bar maps to 10, and
        // bindings[10] is cast to SeekBar in the super call.
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_allow_access, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_shot, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_unlock, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.cv, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_close, 5);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_flash, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image, 7);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_access_container, 8);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_unlock_container, 9);
        sViewsWithIds.put(com.zaldanor.app.R.id.seek_bar, 10);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_album, 11);
        sViewsWithIds.put(com.zaldanor.app.R.id.v_header, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one root slot plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zaldanor.camera.CameraView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The root is held only here; it has no id entry, and mapBindings places it in slot 0 as
        // the top of the hierarchy.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after this class's field initializer, so it overwrites the all-ones value and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of running the pass immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes never trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the same lock that invalidateAll uses, so a concurrent
        // invalidate either lands before the swap or leaves a fresh pending bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
