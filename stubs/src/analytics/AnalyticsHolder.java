/*
 * Part of the Firebase Analytics stand-in (see FirebaseAnalytics): the process-wide instance the
 * app creates once, under LOCK.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static final Object LOCK = new Object();
    public static volatile FirebaseAnalytics instance;

    private AnalyticsHolder() {}
}
