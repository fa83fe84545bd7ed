/*
 * Carries one PoiItem, stored unchanged in the final field poi.
 */
package app.loyalty;

import de.renralia.ui.poi.model.PoiItem;

public final class PoiDetailsState extends HelperRepository {
  public final PoiItem poi;

  public PoiDetailsState(PoiItem poi) {
    this.poi = poi;
  }
}
