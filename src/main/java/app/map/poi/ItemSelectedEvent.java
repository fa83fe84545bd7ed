/*
 * UI event carrying one POI item; FavoriteCheckListener posts it after changing the item's
 * favourite flag.
 */
package app.map.poi;

import de.renralia.ui.poi.model.PoiItem;

public final class ItemSelectedEvent extends UiEvent {
    public final PoiItem item;

    public ItemSelectedEvent(PoiItem poiModel) {
        this.item = poiModel;
    }
}
