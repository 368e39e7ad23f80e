package com.zaldanor.utils.stability;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logcat output that can be switched off as a whole (getConfig().setLogSwitch(false)). The
 * contents of one call are joined by spaces; a Throwable is written with its stack trace.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        if (CONFIG.logSwitch) Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        if (CONFIG.logSwitch) Log.e(TAG, join(contents));
    }

    /** Pretty-prints a JSON object or array; anything else is logged as it is. */
    public static void json(String json) {
        if (!CONFIG.logSwitch) return;
        String text = String.valueOf(json);
        try {
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) text = new JSONObject(trimmed).toString(2);
            else if (trimmed.startsWith("[")) text = new JSONArray(trimmed).toString(2);
        } catch (JSONException ignored) {
        }
        Log.d(TAG, text);
    }

    private static String join(Object... contents) {
        if (contents == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        return sb.toString();
    }

    public static final class Config {
        private volatile boolean logSwitch = true;

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
