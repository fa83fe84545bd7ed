/* Maps stand-in (see model.LatLng): told when a map view's map is ready to use. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
