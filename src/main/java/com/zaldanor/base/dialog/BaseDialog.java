/*
 * Builds an AlertDialog in a fixed style from a builder that subclasses fill in. By default the
 * dialog stays open when a button is clicked, and clicks go to overridable hooks. If autoDismiss
 * returns true, the builder's standard button handling is kept.
 */
package com.zaldanor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zaldanor.base.R;

import java.util.Objects;

public abstract class BaseDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getContext()), R.style.AdapterDialog);
        // Subclasses configure the builder before create(), so their title, message and buttons
        // are in the dialog.
        doCreateDialog(alertDialogBuilder);
        AlertDialog dialog = alertDialogBuilder.create();

        // Buttons exist only once the dialog is shown, so they are rewired in the show listener. A
        // listener set directly on a button replaces AlertDialog's own handler, so the builder's
        // click listeners and its automatic dismiss no longer run.
        if (!autoDismiss()) {
            // Replace the default button handlers so clicks do not dismiss the dialog
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {

                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    // Each button is rewired only when getButton returns one.
                    if (positiveButton != null) {
                        positiveButton.setOnClickListener(view -> whenPositiveButtonClick());
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    if (negativeButton != null) {
                        negativeButton.setOnClickListener(view -> whenNegativeButtonClick());
                    }
                    Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    if (neutralButton != null) {
                        neutralButton.setOnClickListener(view -> whenNeutralButtonClick());
                    }
                }
            });
        }

        return dialog;
    }

    protected boolean autoDismiss() {
        // The default is false, so a subclass must call dismiss() from its hooks when it wants the
        // dialog closed.
        return false;
    }

    /**
     * These hooks are empty by default and are only reached when autoDismiss is false.
     */
    protected void whenPositiveButtonClick() {

    }

    protected void whenNegativeButtonClick() {

    }

    protected void whenNeutralButtonClick() {

    }

    protected abstract void doCreateDialog(AlertDialog.Builder builder);
}
