/*
 * UI event naming one POI item, fixed when the event is built.
 */
package app.map.poi;

import de.renralia.ui.poi.model.PoiItem;

public final class ItemFocusEvent extends UiEvent {
    public final PoiItem item;

    public ItemFocusEvent(PoiItem poiModel) {
        this.item = poiModel;
    }
}
