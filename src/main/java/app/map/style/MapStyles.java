package app.map.style;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

/** The style of the app's maps: the SDK's own look (an empty list of style rules). */
public final class MapStyles {
    private MapStyles() {
    }

    public static MapStyleOptions fromContext(Context context) {
        return new MapStyleOptions("[]");
    }
}
