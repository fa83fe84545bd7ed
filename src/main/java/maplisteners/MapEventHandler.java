package maplisteners;

import com.google.android.gms.maps.model.Marker;

/** The dashboard mini map's marker-click listener (kind 1): a tap is consumed, so the map stays as it is. */
public final class MapEventHandler implements L3.a_2 {
    public final int kind;

    public MapEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean k(Marker marker) {
        return true;
    }
}
