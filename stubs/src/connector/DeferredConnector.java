/*
 * Part of the Firebase stand-in (see com.google.firebase.analytics.FirebaseAnalytics): the
 * analytics connection Crashlytics holds until Analytics is available, which here it never is.
 */
package connector;

public final class DeferredConnector {
}
