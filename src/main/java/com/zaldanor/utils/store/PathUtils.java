package com.zaldanor.utils.store;

import android.app.Application;

import com.zaldanor.utils.UtilsApp;

public final class PathUtils {

    private PathUtils() {
    }

    /** The app's private data directory, /data/data/&lt;package&gt;. */
    public static String getInternalAppDataPath() {
        Application app = UtilsApp.getApp();
        String dataDir = app.getApplicationInfo().dataDir;
        return dataDir != null ? dataDir : app.getFilesDir().getParent();
    }
}
