/*
 * Concrete binding for the billing screen. mapBindings walks the layout under its root
 * ConstraintLayout once and fills a fourteen-slot array. The constructor casts slots 1 to 13 into
 * the parent's typed fields, keeps slot 0, tags the root and marks itself dirty. One dirty-flag
 * long guarded by the instance lock is the only mutable state. invalidateAll sets it to 0x1 and
 * schedules a rebind, and executeBindings resets it to 0. There are no variables or observed
 * fields, so no view is changed by a rebind.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBillingABindingImpl extends FragmentBillingABinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are registered, so every slot comes from a view id or the root.
        sIncludes = null;
        // Ids map to slots 1 to 13 in the same order as the parent constructor's parameters. For
        // example, tv_price goes to slot 9, which becomes the ninth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.free_trial_title, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_close, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_trail_enabled, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.sv_billing_a, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_dont_like_dont_pay, 5);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_enable_free_trial, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_free_trial_enabled, 7);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_not_sure_yet, 8);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_price, 9);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_restore, 10);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_start, 11);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_svc_pvc, 12);
        sViewsWithIds.put(com.zaldanor.app.R.id.v_checked, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBillingABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 holds the root at slot 0 plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBillingABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real type differs from its cast, such as a non-SwitchCompat at v_checked,
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag stores this binding on it for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flags are set, so the scheduled pass sees them as pending.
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
        // Every id is reported as set even though no variable exists to receive the value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a second executeBindings without a new
            // invalidation finds them at 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value keeps hasPendingBindings true from construction until the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
