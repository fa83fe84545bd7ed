/*
 * Immutable pair of a PoiItem and an Android Location, where neither field is checked for null.
 */
package dashboard.sections;

import android.location.Location;

import de.renralia.ui.poi.model.PoiItem;

public final class PoiLocation {

    public final PoiItem poi;
    public final Location location;

    public PoiLocation(PoiItem poi, Location location) {
        this.poi = poi;
        this.location = location;
    }

}
