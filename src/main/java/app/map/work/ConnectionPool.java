/*
 * Keeps the system ConnectivityManager, a CleanupAction given this object, and connectionState, a
 * slot for an OkHttpClient. That slot starts null and is read by ConnectionPoolCleaner.
 */
package app.map.work;

import androidx.core.content.ContextCompat;
import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;

import app.network.CleanupAction;

import Wa.d_2;


import okhttp3.OkHttpClient;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectionPool {
    public final CleanupAction cleanupAction;
    public final ConnectivityManager connectivityManager;
    public OkHttpClient connectionState;
    public boolean cleaning;

    public ConnectionPool(Context context) {
        this.cleanupAction = new CleanupAction(2, this);
        Object service = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // ContextCompat.getSystemService returns null when the service is unavailable;
        // construction then fails with IllegalArgumentException.
        if (service == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.connectivityManager = (ConnectivityManager)service;
    }

    public final void clearConnections() {
        // While connectionState is null, the message ends in "null.".
        d_2.a.a("Clearing connection pool in " + this.connectionState + ".");
        PrefetchCoroutine prefetchCoroutine = new PrefetchCoroutine(this, null);
        // Runs PrefetchCoroutine in an empty coroutine context, with no dispatcher or job of its
        // own.
        CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, prefetchCoroutine);
    }
}
