package mapcallbacks;

import android.view.View;

import app.coroutine.PoiMapFragment;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Once the dashboard mini map has loaded, the camera shows both the user and the station: the
 * bounds are widened by margins (30 dp on the user's side east or west, 15 dp on the other; north
 * 15 and south 5 dp when the user is north of the station, else 75 and 15 dp), turned into degrees
 * at the map view's scale.
 */
public final class FitBoundsCallback implements GoogleMap.OnMapLoadedCallback {
    public final PoiMapFragment fragment;
    public final R1_2 map;
    public final LatLngBounds bounds;
    public final boolean userEast;
    public final boolean userNorth;

    public FitBoundsCallback(PoiMapFragment fragment, R1_2 map, LatLngBounds bounds, boolean userEast, boolean userNorth) {
        this.fragment = fragment;
        this.map = map;
        this.bounds = bounds;
        this.userEast = userEast;
        this.userNorth = userNorth;
    }

    @Override
    public void onMapLoaded() {
        View mapView = fragment.binding.mapView;
        float density = mapView.getResources().getDisplayMetrics().density;
        int large = Math.round(30 * density);
        int small = Math.round(15 * density);
        int westPadding = userEast ? small : large;
        int eastPadding = userEast ? large : small;
        int northPadding = userNorth ? small : Math.round(75 * density);
        int southPadding = userNorth ? Math.round(5 * density) : small;
        // The tiny addend keeps a view that has no size yet from dividing by zero.
        float width = mapView.getWidth() + 1.0E-5f;
        float height = mapView.getHeight() + 1.0E-5f;
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double latPerPixel = (bounds.northeast.latitude - bounds.southwest.latitude) / height;
        double lngPerPixel = (west <= east ? east - west : 360.0 - west + east) / width;
        LatLng southwest = new LatLng(bounds.southwest.latitude - southPadding * latPerPixel, west - westPadding * lngPerPixel);
        LatLng northeast = new LatLng(bounds.northeast.latitude + northPadding * latPerPixel, east + eastPadding * lngPerPixel);
        map.t(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast), 0));
    }
}
