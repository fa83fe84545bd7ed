/*
 * Stand-in for Firebase Analytics (not served here): records in memory what the app sends it
 * (the collection switch and any events), sends nothing anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        events.add("collection_enabled=" + enabled);
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) events.add(params == null ? name : name + " " + params);
    }

    /** What was recorded, oldest first. */
    public List<String> getRecordedEvents() {
        return new ArrayList<>(events);
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
