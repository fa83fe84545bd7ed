/* Stand-in (see LocationServices). */
package com.google.android.gms.location;

public final class LocationSettingsStates {
    /**
     * Holds only location presence; the library's class also reports GPS, network and BLE states.
     */
    private final boolean locationPresent;

    LocationSettingsStates(boolean locationPresent) {
        this.locationPresent = locationPresent;
    }

    public boolean isLocationPresent() {
        return locationPresent;
    }
}
