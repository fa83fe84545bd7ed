/*
 * UI event holding a map position: latitude and longitude as doubles and a float zoom, all fixed
 * once built.
 */
package app.map.poi;

public final class MapViewport extends UiEvent {
    public final double latitude;
    public final double longitude;
    public final float zoom;

    public MapViewport(double d, double d2, float f) {
        this.latitude = d;
        this.longitude = d2;
        this.zoom = f;
    }
}
