package com.zaldanor.app.common.util

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldanor.app.common.config.Constants
import com.zaldanor.utils.stability.LogUtils

/**
 * Install attribution through AppsFlyer. On the first launch the install's source (media source,
 * campaign, cost, install time) is kept as Firebase user properties, so analytics can be split by it.
 */
object AppsFlyerUtil {
    /** The app's AppsFlyer key. */
    private const val DEV_KEY = "pictureanimal-appsflyer-key"

    /**
     * Call once, at app start. init registers the listener before startTracking begins, so the
     * first conversion result has a receiver.
     */
    fun init(app: Application) {
        val listener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                // A null map carries nothing to record.
                val data = conversionData ?: return
                // Later launches repeat the same attribution; it is recorded once.
                if (data["is_first_launch"] != true) return
                // Reached only when is_first_launch is the Boolean true. If neither media source
                // nor af_status is present, null is passed, which clears that property.
                val analytics = FirebaseAnalytics.getInstance(app)
                // An organic install has no media source; its status ("Organic") stands for it.
                analytics.setUserProperty(Constants.FIREBASE_PROPERTY_MEDIA_SOURCE,
                    (data[Constants.FIREBASE_PROPERTY_MEDIA_SOURCE] ?: data["af_status"])?.toString())
                // The conversion keys double as property names. A key absent from the data is
                // skipped and leaves that property untouched.
                listOf(Constants.FIREBASE_PROPERTY_CAMPAIGN, Constants.FIREBASE_PROPERTY_COST_CENTS_USD,
                    Constants.FIREBASE_PROPERTY_INSTALL_TIME).forEach { key ->
                    data[key]?.let { analytics.setUserProperty(key, it.toString()) }
                }
            }

            // Failure is only logged and no properties are set.
            override fun onConversionDataFail(error: String?) {
                LogUtils.e("AppsFlyer conversion data failed: $error")
            }
        }
        AppsFlyerLib.getInstance().init(DEV_KEY, listener, app)
        AppsFlyerLib.getInstance().startTracking(app)
    }
}
