// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer SDK, an ad attribution service the registry
// does not serve). Written from its caller AppsFlyerUtil: getInstance, init, startTracking. No ad
// network is reachable, so every install is reported as organic: the conversion data carries
// af_status "Organic", the time of the first start and whether this is the first launch.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * devKey and context are ignored here; the SDK needs the key to report to its servers.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /** Notes the first start, then hands the conversion data to the listener on the main thread. */
    public void startTracking(Application application) {
        SharedPreferences prefs = application.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        boolean firstLaunch = !prefs.contains("install_time");
        if (firstLaunch) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            prefs.edit().putString("install_time", format.format(new Date())).apply();
        }
        final Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("install_time", prefs.getString("install_time", null));
        data.put("is_first_launch", firstLaunch);
        final AppsFlyerConversionListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onConversionDataSuccess(data));
        }
    }
}
