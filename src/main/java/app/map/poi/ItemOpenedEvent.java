/*
 * UI event that carries a single POI item, set once at construction.
 */
package app.map.poi;

import de.renralia.ui.poi.model.PoiItem;

public final class ItemOpenedEvent extends UiEvent {
    public final PoiItem item;

    public ItemOpenedEvent(PoiItem poiModel) {
        this.item = poiModel;
    }
}
