/*
 * Stand-in for Play services location (com.google.android.gms.location), which needs the Play
 * services app to deliver a fix. The position comes from a test (setPosition) or from the setting
 * "stubs.location" (system property "latitude,longitude"); with neither, there is no fix: no last
 * location and no updates.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

public final class LocationServices {
    private static Location position;

    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }

    /** Sets the position the stand-in reports (null: no fix). */
    public static synchronized void setPosition(Location location) {
        position = location;
    }

    static synchronized Location position() {
        if (position != null) return new Location(position);
        String setting = System.getProperty("stubs.location");
        if (setting == null || !setting.contains(",")) return null;
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
