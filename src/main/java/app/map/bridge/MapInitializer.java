package app.map.bridge;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

/** Starts the maps SDK once per process before a map view is created; callers hold the class lock. */
public final class MapInitializer {
    public static boolean initialized;

    private MapInitializer() {
    }

    public static void initialize(Context context) {
        if (!initialized) {
            MapsInitializer.initialize(context);
            initialized = true;
        }
    }
}
