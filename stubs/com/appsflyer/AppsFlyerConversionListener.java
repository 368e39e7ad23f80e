// Stand-in for com.appsflyer.AppsFlyerConversionListener (AppsFlyer SDK, an ad attribution service
// the registry does not serve). Written from its caller AppsFlyerUtil: how the install came about.
package com.appsflyer;

import java.util.Map;

/**
 * Lacks the SDK's onAppOpenAttribution and onAttributionFailure.
 */
public interface AppsFlyerConversionListener {
    /** The install's attribution: af_status, media_source, campaign, install_time, is_first_launch... */
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);
}
