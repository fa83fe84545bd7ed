/*
 * Maps model stand-in (see LatLng): a marker on the map, a handle on the map's own marker object
 * (delegate), which the app's map bridge passes around.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public final Object delegate;

    public Marker(Object delegate) {
        this.delegate = delegate;
    }
}
