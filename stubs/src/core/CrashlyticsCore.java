/*
 * Stand-in for the Crashlytics core (Crashlytics is not served here): it records log lines, keys
 * and the user id in memory and sends no report. The collection switch is kept in the app's
 * shared preferences "com.google.firebase.crashlytics", as Crashlytics keeps it.
 */
package core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import state.CollectionState;

public final class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final ReceiptDialog receipt;
    public final CollectionState collectionState;

    public CrashlyticsCore() {
        Context context = currentApplication();
        this.receipt = new ReceiptDialog(context);
        SharedPreferences prefs = context == null ? null
                : context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        this.collectionState = new CollectionState(prefs);
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
