package app.poi;

import de.renralia.ui.poi.model.PoiItem;

import java.util.List;
import java.util.Set;

/**
 * What the map screen shows before a search takes over: camera, list items, sheet state, the
 * favourite filter, the title filter and the checked sort chips; restored when the search ends.
 */
public final class SavedSearchState {
    public final double latitude;
    public final double longitude;
    public final float zoom;
    public final List<PoiItem> items;
    /** The sheet state to return to; a reset while searching replaces it. */
    public int sheetState;
    public final boolean favoriteOnly;
    public final String title;
    public final Set sortIds;

    public SavedSearchState(double latitude, double longitude, float zoom, List<PoiItem> items, int sheetState, boolean favoriteOnly, String title, Set sortIds) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.items = items;
        this.sheetState = sheetState;
        this.favoriteOnly = favoriteOnly;
        this.title = title;
        this.sortIds = sortIds;
    }
}
