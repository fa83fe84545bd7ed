package com.google.android.gms.internal.measurement;

import app.map.delegates.MapDelegateProxy;
import app.map.ui.MapUiSettings;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Part of the maps stand-in (see com.google.android.gms.maps.GoogleMap): the compiled name under
 * which the app's map code holds a GoogleMap. Each short member forwards to the map call it stands
 * for; H is the map's proxy for the calls the map screens send by number
 * (app.map.delegates.MapDelegateProxy).
 */
public class R1_2 {
    /** Told when a map is ready, as the app's map code holds it (app.map.bridge.OnMapReadyCallback). */
    public interface ReadyCallback {
        void onMapReady(R1_2 googleMap);
    }

    public final GoogleMap googleMap;
    public Object H;

    public R1_2(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.H = new MapDelegateProxy(googleMap);
    }

    /** addMarker */
    public final Marker b(MarkerOptions options) {
        return googleMap.addMarker(options);
    }

    /** clear: removes every marker */
    public final void h() {
        googleMap.clear();
    }

    /** setMyLocationEnabled(true) */
    public final void D() {
        googleMap.setMyLocationEnabled(true);
    }

    /** setMapType */
    public final void C(int type) {
        googleMap.setMapType(type);
    }

    /** setOnMapLoadedCallback */
    public final void F(GoogleMap.OnMapLoadedCallback callback) {
        googleMap.setOnMapLoadedCallback(callback);
    }

    /** setOnMarkerClickListener; null removes it */
    public final void G(L3.a_2 listener) {
        googleMap.setOnMarkerClickListener(listener == null ? null : listener::k);
    }

    /** setOnCameraIdleListener; null removes it */
    public final void E(GoogleMap.OnCameraIdleListener listener) {
        googleMap.setOnCameraIdleListener(listener);
    }

    /** moveCamera */
    public final void t(CameraUpdate update) {
        googleMap.moveCamera(update);
    }

    /** animateCamera with a callback */
    public final void e(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        googleMap.animateCamera(update, callback);
    }

    /** getCameraPosition */
    public final CameraPosition j() {
        return googleMap.getCameraPosition();
    }

    /** getUiSettings */
    public final MapUiSettings n() {
        return new MapUiSettings(googleMap.getUiSettings());
    }

    /** setMapStyle */
    public final boolean B(MapStyleOptions style) {
        return googleMap.setMapStyle(style);
    }
}
