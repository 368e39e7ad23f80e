/*
 * Caps an EditText's content at a fixed length. After each change it cuts the text back to maxLen,
 * puts the cursor back clamped to the new end, and shows a toast. The toast text is the caller's
 * message, or a string resource formatted with the limit. The watcher must be added to the same
 * EditText it is given, because it reads and rewrites that field rather than the Editable passed
 * in.
 */
package com.zaldanor.base.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.zaldanor.base.R;

public class MaxLengthWatcher implements TextWatcher {
    private int maxLen = 0;

    private EditText editText = null;

    private Activity activity = null;

    private String toastMessage = null;

    public MaxLengthWatcher(int maxLen, EditText editText, Activity activity) {

        this.maxLen = maxLen;
        this.editText = editText;
        this.activity = activity;
    }

    public MaxLengthWatcher(int maxLen, EditText editText, Activity activity, String toastMessage) {

        this.maxLen = maxLen;
        this.editText = editText;
        this.activity = activity;
        this.toastMessage = toastMessage;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the field's current text, which is the same content the editable argument holds
        // when this watcher is attached to editText.
        Editable mTextEditable = editText.getText();
        if (mTextEditable.length() > maxLen) {
            int editEnd = Selection.getSelectionEnd(mTextEditable);
            // For example, with maxLen 5, pasting text that reaches 7 characters keeps the first
            // 5.
            String newStr = mTextEditable.toString().substring(0, maxLen);
            // setText re-triggers this watcher; on that pass the length equals maxLen, so the
            // branch is skipped and there is no loop.
            editText.setText(newStr);
            // Fetched again because setText installs new text, and the selection must be set on
            // that new Editable.
            mTextEditable = editText.getText();
            int newLen = mTextEditable.length();
            // A cursor at 7 is clamped to 5, while a cursor at 3 is kept, so typing in the middle
            // does not jump the cursor to the end.
            if (editEnd > newLen) {
                editEnd = mTextEditable.length();
            }
            Selection.setSelection(mTextEditable, editEnd);

            // Shown on every pass that truncates, so each overlong paste or keystroke shows a
            // toast.
            Toast.makeText(activity, toastMessage == null ? activity.getResources().getString(R.string.text_content_max_length, maxLen) : toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
