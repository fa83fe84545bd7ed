/*
 * Holds one PoiItem in the final field poi, set only by the constructor.
 */
package app.loyalty;

import de.renralia.ui.poi.model.PoiItem;

public final class PoiSelectedState extends HelperRepository {
  public final PoiItem poi;

  public PoiSelectedState(PoiItem poi) {
    this.poi = poi;
  }
}
