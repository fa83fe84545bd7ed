/* Stand-in (see LocationServices). */
package com.google.android.gms.location;

/**
 * Has no onLocationAvailability, unlike Play services' LocationCallback.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
