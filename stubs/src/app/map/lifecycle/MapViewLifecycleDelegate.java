/*
 * Part of the maps stand-in (see com.google.android.gms.maps.MapView): a created map view as the
 * app's map code drives it: its map, and its proxy for stop and low memory.
 */
package app.map.lifecycle;

import app.map.delegates.MapViewDelegateProxy;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.MapView;

import shared.IncludedLayouts;

public final class MapViewLifecycleDelegate implements IncludedLayouts {
    public final MapView view;
    public final MapViewDelegateProxy viewDelegate;

    public MapViewLifecycleDelegate(MapView view) {
        this.view = view;
        this.viewDelegate = new MapViewDelegateProxy(view);
    }

    public void getMapAsync(R1_2.ReadyCallback callback) {
        view.getMapAsync(map -> callback.onMapReady(new R1_2(map)));
    }

    /** The dashboard mini map's name for getMapAsync. */
    @Override
    public void register(R1_2.ReadyCallback listener) {
        getMapAsync(listener);
    }
}
