/*
 * Looks up the system LocationManager once at construction and throws IllegalArgumentException if
 * the context supplies none. Because of that check, the field is never null after construction.
 */
package app.factory;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public final class LocationProvider2 {
    public final LocationManager locationManager;

    public LocationProvider2(Context context) {
        Object obj = ContextCompat.getSystemService(context, LocationManager.class);
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.locationManager = (LocationManager) obj;
    }
}
