package com.zaldanor.utils.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.zaldanor.utils.UtilsApp;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** dp to pixels at the screen density, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * UtilsApp.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Full width of the display in pixels (current orientation). */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) UtilsApp.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return UtilsApp.getApp().getResources().getDisplayMetrics().widthPixels;
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.x;
    }
}
