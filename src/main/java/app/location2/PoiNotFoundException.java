/*
 * Checked exception with a fixed message that keeps the Location it was given, so a catcher can
 * read it.
 */
package app.location2;

import android.location.Location;

public final class PoiNotFoundException extends Exception {
    public final Location location;

    public PoiNotFoundException(Location location) {
        super("No POI found.");

        this.location = location;
    }
}
