package com.zaldanor.utils.stability;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records uncaught exceptions: each crash is written to a file in the crash directory and passed
 * to the listener, then the previous default handler takes over (so the app still dies).
 */
public final class CrashHelper {

    /** Receives the crash text (device, app version, stack trace) and the exception. */
    public interface OnCrashListener {
        void onCrash(String errInfo, Throwable e);
    }

    private CrashHelper() {
    }

    public static void init(final Application app, final String crashDir, final OnCrashListener listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            String errInfo = buildInfo(app, thread, e);
            try {
                write(crashDir, errInfo);
            } catch (Throwable t) {
                Log.e("CrashHelper", "could not write the crash file", t);
            }
            if (listener != null) {
                try {
                    listener.onCrash(errInfo, e);
                } catch (Throwable t) {
                    Log.e("CrashHelper", "crash listener failed", t);
                }
            }
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    private static String buildInfo(Application app, Thread thread, Throwable e) {
        String version = "";
        try {
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            version = pi.versionName + " (" + pi.versionCode + ")";
        } catch (Exception ignored) {
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println("Time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()));
        pw.println("App: " + app.getPackageName() + " " + version);
        pw.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")");
        pw.println("Thread: " + thread.getName());
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private static void write(String crashDir, String errInfo) throws Exception {
        File dir = new File(crashDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".txt";
        try (FileWriter w = new FileWriter(new File(dir, name))) {
            w.write(errInfo);
        }
    }
}
