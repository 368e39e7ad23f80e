/*
 * Binds a layout whose root is a FrameLayout and exposes six child views, found by id, through the
 * MapMarkerViewBinding superclass. The static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass fields, and the
 * dirty-flag methods track whether a rebind is pending. Nothing here writes data into the views,
 * so a rebind only clears the pending state.
 */
package com.zaldanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.app.R;

public class MapMarkerViewBindingImpl extends MapMarkerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, so the ids use slots 1 to 6; this is why mapBindings
        // below is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view_sel, 1);
        sViewsWithIds.put(R.id.iv_item_flower_sel, 2);
        sViewsWithIds.put(R.id.item_view, 3);
        sViewsWithIds.put(R.id.iv_item_flower, 4);
        sViewsWithIds.put(R.id.distribution_count, 5);
        sViewsWithIds.put(R.id.text_distribution_count, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MapMarkerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapMarkerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: for example the first
        // view passed is slot 5, the LinearLayout mapped from distribution_count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks the whole binding as needing a rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset inside the lock, so hasPendingBindings returns false
            // once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
