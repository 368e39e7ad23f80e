package com.zaldanor.utils.app;

import android.os.Build;

public final class AppUtils {

    private AppUtils() {
    }

    /** Android 5.0 (API 21) or later. */
    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Android 4.4 (API 19) or later. */
    public static boolean isKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
