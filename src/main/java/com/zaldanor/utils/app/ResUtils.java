package com.zaldanor.utils.app;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zaldanor.utils.UtilsApp;

/**
 * Resources read through the application context.
 */
public final class ResUtils {

    private ResUtils() {
    }

    /** With args, the string is used as a format (String.format rules). */
    public static String getString(@StringRes int resId, Object... args) {
        return args == null || args.length == 0
                ? UtilsApp.getApp().getString(resId)
                : UtilsApp.getApp().getString(resId, args);
    }

    @ColorInt
    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(UtilsApp.getApp(), resId);
    }
}
