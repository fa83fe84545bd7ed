/*
 * Maps model stand-in (see LatLng): a marker on the map. A marker that the stand-in map
 * (com.google.android.gms.maps.GoogleMap) adds holds its own position, icon and tag; delegate is
 * the handle on the map's own marker object, here the map that holds it.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public final Object delegate;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;
    private boolean visible = true;
    private Runnable onRemove;

    public Marker(Object delegate) {
        this.delegate = delegate;
        this.id = "m";
    }

    /** A marker of the stand-in map (delegate), made from the options; onRemove takes it off the map. */
    public Marker(Object map, String id, MarkerOptions options, Runnable onRemove) {
        this.delegate = map;
        this.id = id;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.onRemove = onRemove;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
    }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() {
        Runnable r = onRemove;
        onRemove = null;
        if (r != null) r.run();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).delegate == delegate && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
