/* Maps stand-in (see model.LatLng): makes camera moves. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * These factories work even if MapsInitializer has not run, unlike the SDK's, which throw until
 * the maps are initialized.
 */
public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2.0f;
    /**
     * This is a fixed maximum; in the SDK the maximum zoom varies with the camera target's
     * location and the map type.
     */
    static final float MAX_ZOOM = 21.0f;

    private CameraUpdateFactory() {}

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        if (position == null) throw new NullPointerException("cameraPosition must not be null");
        return new CameraUpdate((current, w, h) -> new CameraPosition(position.target, clampZoom(position.zoom), position.tilt, position.bearing));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        if (target == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        if (target == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, clampZoom(zoom), current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the view less padding (in
     * pixels, taken here as dp); on a view not yet laid out the SDK throws, as this does.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (bounds == null) throw new NullPointerException("bounds must not be null");
        return new CameraUpdate((current, w, h) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            double world = Projection.worldSize(0);
            double west = Projection.x(bounds.southwest.longitude, world);
            double east = Projection.x(bounds.northeast.longitude, world);
            if (east < west) east += world;
            double north = Projection.y(bounds.northeast.latitude, world);
            double south = Projection.y(bounds.southwest.latitude, world);
            double spanX = Math.max(east - west, 1e-9);
            double spanY = Math.max(south - north, 1e-9);
            double fitW = Math.max(w - 2.0 * padding, 1);
            double fitH = Math.max(h - 2.0 * padding, 1);
            float zoom = (float) (Math.log(Math.min(fitW / spanX, fitH / spanY)) / Math.log(2));
            LatLng centre = Projection.at((west + east) / 2, (north + south) / 2, world);
            return new CameraPosition(centre, clampZoom(zoom), 0f, 0f);
        });
    }
}
