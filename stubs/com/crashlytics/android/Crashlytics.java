// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, which the registry does not
// serve). Written from its callers: log (crash text from MyApplication) and logException
// (CaptureFragment). With no crash service to send to, both go to the device log.
package com.crashlytics.android;

import android.util.Log;

/**
 * Both methods only write to the device log, unlike Crashlytics, which keeps the text and caught
 * exceptions for its reports.
 */
public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** A caught exception worth reporting. */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception", throwable);
    }
}
