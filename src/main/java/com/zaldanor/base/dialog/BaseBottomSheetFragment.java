/*
 * Hosts a subclass layout in a bottom sheet dialog that opens fully expanded, can be swiped away,
 * and has a transparent sheet container. The layout is inflated once per fragment and reused each
 * time the dialog is recreated; onDestroy detaches it from its parent so a later dialog can take
 * it as content. onAttach stores the context used for inflation, and onCreateDialog sets the
 * behavior that onStart and close rely on.
 */
package com.zaldanor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private Dialog bottomDialog;
    private BottomSheetBehavior<?> behavior;
    private View rootView;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomDialog = super.onCreateDialog(savedInstanceState);
        // Only the first onCreateDialog inflates the view, so initView runs once per fragment
        // instance, not once per dialog.
        if (rootView == null) {
            rootView = View.inflate(this.context, layoutResId(), null);
            initView(rootView);
        }
        bottomDialog.setContentView(rootView);
        // This must come after setContentView, because that call places rootView inside the sheet
        // container whose behavior is read here.
        behavior = BottomSheetBehavior.from((View) rootView.getParent());
        behavior.setHideable(true);
        ((View)rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        // Posting defers the read until after layout, when getHeight is no longer 0, so the peek
        // height equals the full content height.
        rootView.post(() -> {
            int height = rootView.getHeight();
            behavior.setPeekHeight(height);
        });
        return bottomDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @LayoutRes
    public abstract int layoutResId();
    public abstract void initView(View rootView);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rootView != null) {
            // Detach the cached view so it can be attached to a new dialog later
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    public boolean isShowing() {
        // bottomDialog is null until the first onCreateDialog, so this reports false before then.
        return bottomDialog != null && bottomDialog.isShowing();
    }

    public void close(boolean animated) {
        // The animated path slides the sheet out through its behavior and does nothing if no
        // dialog was created yet. The other path dismisses at once.
        if (animated) {
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            dismiss();
        }
    }
}
