// Stands in for the app's backend, which can't be had: the replacement server's config APIs.
package server;

import static server.Json.obj;

import java.util.Collections;

/** Handlers under v2_2/config/. */
final class ConfigApi {
    /** The newest client version; older clients are offered an optional update. */
    static final String LATEST_VERSION = "1.0.4";
    /** Daily identifications a free user gets. */
    static final int IDENTIFY_LIMIT = 5;

    private ConfigApi() {}

    static void register(ReplacementServer s) {
        s.on("v2_2/config/get_app_config", true, r -> {
            String timezone = r.str("timezone");
            if (r.device != null) {
                r.device.timezone = timezone;
                advertising(r);
            }
            return obj("enable_cypher", true, "enable_init_vip_page", false,
                    "enable_init_data_policy", false, "enable_sensor", false,
                    "app_version_type", r.store().appVersionType != null ? r.store().appVersionType : versionType(r.opt("__version")),
                    "android_url", s.url("clientH5/download.html"),
                    "share_app_url", s.url("clientH5/share_app.html"),
                    "agreement_url", s.url("clientH5/terms_service_page.html"),
                    "flower_size", 1080,
                    "vip_use_agreement_url", s.url("clientH5/vip_use_agreement.html"),
                    "vip_auto_renew_agreement_url", s.url("clientH5/vip_auto_renew_agreement.html"),
                    "privacy_policy_url", s.url("clientH5/data_policy.html"),
                    "data_managent_url", s.url("clientH5/data_management.html"),
                    "limit_times_type", obj("register_limit_times", 3, "login_limit_times", 3,
                            "share_limit_times", 3, "identify_limit_times", IDENTIFY_LIMIT, "ad_limit_times", 3),
                    "left_times_type_daily", obj("share_limit_times", 3, "ad_limit_times", 3),
                    "is_rechargeable", 1, "is_check", 0,
                    "ab_tests", Collections.emptyList(),
                    "privacy_policy_version", r.store().privacyPolicyVersion, "enable_privacy_policy_popup", true);
        });
        s.on("v2_2/config/get_aws_credential", true,
                r -> obj("credential", r.store().credential(r.user).toJson()));
        s.on("v2_2/config/check_app_version", false, r -> {
            r.integer("device_type");
            return obj("app_version_type", versionType(r.str("version")),
                    "android_url", s.url("clientH5/download.html"));
        });
        s.on("v2_2/config/ping", false, r -> obj("is_connected", true));
        s.on("v2_2/config/update_advertising_id", true, r -> {
            if (r.device != null) advertising(r);
            return null;
        });
    }

    /** Keeps the non-empty appsflyer_id / advertising_id on the device. */
    private static void advertising(Request r) {
        String appsflyer = r.opt("appsflyer_id"), advertising = r.opt("advertising_id");
        if (appsflyer != null && !appsflyer.isEmpty()) r.device.appsflyerId = appsflyer;
        if (advertising != null && !advertising.isEmpty()) r.device.advertisingId = advertising;
    }

    /** 0 (optional update) when the version is older than LATEST_VERSION, else 2 (none). */
    static int versionType(String version) {
        if (version == null) return 2;
        String[] a = version.trim().split("\\."), b = LATEST_VERSION.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x < y ? 0 : 2;
        }
        return 2;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
