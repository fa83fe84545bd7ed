/*
 * Part of the Crashlytics stand-in (see core.CrashlyticsCore): whether crash data may be
 * collected. An override set by the app wins; without one, collection is on.
 */
package state;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CollectionState {
    public final Object lock = new Object();
    public final Object prefs;
    public boolean flagged;
    public Boolean override;
    public boolean resolved;
    public Object taskSource = new TaskCompletionSource<Void>();

    public CollectionState(SharedPreferences prefs) {
        this.prefs = prefs;
        if (prefs != null && prefs.contains("firebase_crashlytics_collection_enabled")) {
            override = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    /** Whether collection is on: the override when there is one, else on. */
    public synchronized boolean hasOverride() {
        return override == null || override;
    }
}
