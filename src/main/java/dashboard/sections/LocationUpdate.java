/*
 * DashboardEvent carrying a single Android Location, stored as passed with no null check.
 */
package dashboard.sections;

import android.location.Location;

public final class LocationUpdate extends DashboardEvent {

    public final Location location;

    public LocationUpdate(Location location) {
        this.location = location;
    }

}
