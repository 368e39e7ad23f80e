package com.zaldanor.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Holds the application the utils library works with. Set by BaseApplication.onCreate.
 */
public final class UtilsApp {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private UtilsApp() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * Before init, falls back to the process's current application (ActivityThread).
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("UtilsApp.init(Application) has not been called", e);
            }
            if (sApp == null) throw new IllegalStateException("UtilsApp.init(Application) has not been called");
        }
        return sApp;
    }
}
