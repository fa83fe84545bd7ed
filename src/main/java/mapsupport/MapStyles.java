package mapsupport;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

/** The dashboard mini map's name for the app's map style: app.map.style.MapStyles. */
public final class MapStyles {
    private MapStyles() {
    }

    public static MapStyleOptions load(Context context) {
        return app.map.style.MapStyles.fromContext(context);
    }
}
