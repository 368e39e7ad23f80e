package com.zaldanor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * The app's own language, chosen in the settings over the device's: kept in preferences and applied
 * to contexts (the application's, and each activity's base context). Until one is chosen the
 * device's language applies and contexts are left as they are.
 */
public class LocaleManager {
    private static final String PREFS = "locale_manager";
    private static final String KEY_LANGUAGE = "key_language";

    private static LocaleManager instance;

    /** Null when init had no context: the choice then lasts only while the process runs. */
    private final SharedPreferences prefs;
    private String language;

    private LocaleManager(Context context) {
        prefs = context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
        // Null means no language has been chosen yet.
        language = prefs != null ? prefs.getString(KEY_LANGUAGE, null) : null;
    }

    /** Reads the kept language; called when the application attaches, before any activity. */
    public static void init(Context context) {
        instance = new LocaleManager(context);
    }

    /** Null before init. */
    public static LocaleManager getInstance() {
        return instance;
    }

    /** The chosen language (a tag such as "en" or "zh-TW"), else the device's language. */
    public String getLanguage() {
        if (!TextUtils.isEmpty(language)) return language;
        // Uses the system configuration, which the app's own locale does not change. Only the
        // language part is returned, e.g. "en" with no region.
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
    }

    /** Keeps language as the app's language and applies it to context. */
    public Context setNewLocale(Context context, String language) {
        this.language = language;
        // commit writes synchronously, so the choice is on disk before the new context is built.
        if (prefs != null) prefs.edit().putString(KEY_LANGUAGE, language).commit();
        return setLocale(context);
    }

    /**
     * Applies the chosen language to context's resources and returns a context made with it, to
     * attach as a base context. Without a chosen language (or context) context is returned as is.
     */
    @SuppressWarnings("deprecation")
    public Context setLocale(Context context) {
        if (context == null || TextUtils.isEmpty(language)) return context;
        Locale locale = Locale.forLanguageTag(language);
        // Also sets the JVM default, so Locale.getDefault() (read by AppViewModel.updateLocale)
        // follows the choice.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy, so the live configuration is not edited before updateConfiguration applies it.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // The context's own resources are updated too, for callers that keep using the old
        // context.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
