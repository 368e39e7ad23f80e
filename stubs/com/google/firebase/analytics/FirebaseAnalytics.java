// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics). The served
// SDK (17.4.0) collects nothing here: without the google-services config and Play services it
// stops at start-up, and its one instance outlives each test's Application. Written from its
// callers: getInstance, logEvent (screens' and dialogs' events) and setUserProperty (AppsFlyerUtil).
// It records what it is given, one record per application, for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    /** Event names as Analytics accepts them: a letter, then letters, digits or _, at most 40. */
    private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static final Map<Context, FirebaseAnalytics> instances = new WeakHashMap<>();

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    private FirebaseAnalytics() {
    }

    /** The instance of context's application. */
    public static FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (instances) {
            FirebaseAnalytics instance = instances.get(app);
            if (instance == null) {
                instance = new FirebaseAnalytics();
                instances.put(app, instance);
            }
            return instance;
        }
    }

    /** Records the event; a name Analytics would refuse is dropped with a warning, as it does. */
    public void logEvent(String name, Bundle params) {
        // Only the pattern is checked here; Analytics also refuses names starting with firebase_,
        // google_ or ga_, which this stub records.
        if (name == null || !EVENT_NAME.matcher(name).matches()) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        events.add(new Event(name, params != null ? new Bundle(params) : null));
    }

    /** A null value removes the property. */
    public void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    /** For tests: the events logged so far, oldest first. */
    public List<Event> getEvents() {
        return events;
    }

    /** For tests: the user properties set so far. */
    public Map<String, String> getUserProperties() {
        return userProperties;
    }
}
