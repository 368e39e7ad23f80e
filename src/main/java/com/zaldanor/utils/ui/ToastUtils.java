package com.zaldanor.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.zaldanor.utils.UtilsApp;

/**
 * Short toasts from any thread: shown on the main thread, each one replacing the one before.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, 0);
    }

    public static void showShort(@StringRes int resId) {
        show(null, resId);
    }

    private static void show(CharSequence text, int resId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text, resId));
            return;
        }
        if (sToast != null) sToast.cancel();
        CharSequence message = text != null ? text : UtilsApp.getApp().getText(resId);
        sToast = Toast.makeText(UtilsApp.getApp(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
