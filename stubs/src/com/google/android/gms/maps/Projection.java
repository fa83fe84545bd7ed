/*
 * Maps stand-in (see model.LatLng): turns the camera and the view's size into the area shown, on
 * the SDK's Web Mercator world of 256 dp at zoom 0 (bearing and tilt are taken as 0).
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * The camera target is always placed at the middle of the whole view, even when the map has
 * padding; the SDK places it at the middle of the padded area.
 */
public final class Projection {
    private final CameraPosition camera;
    private final float widthDp;
    private final float heightDp;
    private final float density;

    Projection(CameraPosition camera, float widthDp, float heightDp, float density) {
        this.camera = camera;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.density = density;
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    static double x(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    static double y(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    static LatLng at(double x, double y, double world) {
        double longitude = x / world * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    /** The point of the map at a pixel of the view. */
    public LatLng fromScreenLocation(Point point) {
        double world = worldSize(camera.zoom);
        double cx = x(camera.target.longitude, world);
        double cy = y(camera.target.latitude, world);
        return at(cx + (point.x / density - widthDp / 2), cy + (point.y / density - heightDp / 2), world);
    }

    /** The pixel of the view that shows a point. */
    public Point toScreenLocation(LatLng location) {
        double world = worldSize(camera.zoom);
        double dx = x(location.longitude, world) - x(camera.target.longitude, world);
        double dy = y(location.latitude, world) - y(camera.target.latitude, world);
        return new Point((int) Math.round((dx + widthDp / 2) * density), (int) Math.round((dy + heightDp / 2) * density));
    }

    public VisibleRegion getVisibleRegion() {
        double world = worldSize(camera.zoom);
        double cx = x(camera.target.longitude, world);
        double cy = y(camera.target.latitude, world);
        double halfW = widthDp / 2.0;
        double halfH = heightDp / 2.0;
        LatLng farLeft = at(cx - halfW, cy - halfH, world);
        LatLng farRight = at(cx + halfW, cy - halfH, world);
        LatLng nearLeft = at(cx - halfW, cy + halfH, world);
        LatLng nearRight = at(cx + halfW, cy + halfH, world);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
