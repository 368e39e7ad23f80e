package com.zaldanor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Popup dialog on a data-binding layout that hands back a result when it closes: subclasses set
 * result and fill content, and the dismiss listener gets both. Closed without a result, result is
 * 0.
 */
public abstract class NPPopupDialog<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Called once for each dismissal, with result and content as the subclass left them.
     */
    public interface PopupDismissListener {
        void onResult(int result, Map<Object, Object> content);
    }

    protected T binding;
    protected Map<Object, Object> content = new HashMap<>();
    protected int result = 0;

    private PopupDismissListener dismissListener;

    public void setDismissListener(PopupDismissListener listener) {
        dismissListener = listener;
    }

    protected abstract int getLayoutId();

    /** Called once the layout is inflated into binding: sets up its views. */
    protected abstract void setBindings();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot stays false because the dialog adds the returned root itself. binding is
        // set before setBindings, so subclasses may use it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setBindings();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The listener gets the content map itself, so later changes to it are seen by whoever
            // kept it.
            dismissListener.onResult(result, content);
        }
    }
}
