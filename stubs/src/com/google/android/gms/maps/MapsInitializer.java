/*
 * Maps stand-in (see model.LatLng): the SDK's start-up call. The stand-in map needs no Play
 * services and no renderer, so initializing always succeeds (0, ConnectionResult.SUCCESS).
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {}

    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        initialized = true;
        return 0;
    }

    /** Whether initialize has run (stand-in only, for tests). */
    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
