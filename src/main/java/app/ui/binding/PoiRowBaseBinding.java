/*
 * Base for a row holding a PoiItem and a selected index, with name and price texts and an included
 * PoiItemBaseBinding for the item view; one observable slot is reserved for subclasses.
 */
package app.ui.binding;

import android.view.View;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.poi.model.PoiItem;

import androidx.databinding.ViewDataBinding;

public abstract class PoiRowBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public PoiItem poiItem;
  public int selectedIndex;

  public final LocalizedTextView nameText;
  public final PoiItemBaseBinding rowView;
  public final LocalizedTextView priceText;

  public PoiRowBaseBinding(Object _bindingComponent, View _root, LocalizedTextView nameText, PoiItemBaseBinding rowView,
      LocalizedTextView priceText) {
    super(_bindingComponent, _root, 1);
    this.nameText = nameText;
    this.rowView = rowView;
    this.priceText = priceText;
  }

}
