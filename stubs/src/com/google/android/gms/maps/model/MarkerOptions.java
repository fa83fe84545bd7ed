/*
 * Maps model stand-in (see LatLng): what a marker looks like and where it stands. The stand-in
 * map draws it as a plain shape from its icon's drawable.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only position, icon and anchor, unlike the Maps SDK class, which also holds title,
 * snippet, rotation, alpha and more; the icon is parcelled as its resource id, and 0 reads back as
 * no icon.
 */
public final class MarkerOptions implements Parcelable {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeInt(icon == null ? 0 : icon.resourceId);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
    }

    public static final Creator<MarkerOptions> CREATOR = new Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel source) {
            MarkerOptions options = new MarkerOptions();
            options.position = source.readParcelable(LatLng.class.getClassLoader());
            int icon = source.readInt();
            options.icon = icon == 0 ? null : new BitmapDescriptor(icon);
            options.anchorU = source.readFloat();
            options.anchorV = source.readFloat();
            return options;
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };
}
