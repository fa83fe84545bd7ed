/*
 * Base for a point-of-interest card bound to a PoiItem. It holds the expand button, favorite check
 * box, name, time and service rows and three texts, and leaves setPoiItem to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.CheckBoxCompat;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowEndDrawableButton;
import de.renralia.ui.poi.model.PoiItem;

public abstract class PoiItemBaseBinding2 extends ViewDataBinding {

  public static final int NONE = 0;
  /** Read by MapFragmentObserver before the first inflate, which loads this class; holds no value. */
  public static final int DEFAULT_ID;
  static {
    // Because DEFAULT_ID is set in a static block, it is not a compile-time constant, and a read
    // from another class triggers this class's initialization.
    DEFAULT_ID = NONE;
  }

  public PoiItem poiItem;

  public final ShadowEndDrawableButton expandButton;
  public final CheckBoxCompat favoriteCheck;
  public final LocalizedTextView nameText;
  public final LinearLayout timeRow;
  public final LinearLayout serviceRow;
  public final LocalizedTextView openText;
  public final LocalizedTextView addressText;
  public final LocalizedTextView distanceText;

  public PoiItemBaseBinding2(Object _bindingComponent, View _root, ShadowEndDrawableButton expandButton,
      CheckBoxCompat favoriteCheck, LocalizedTextView nameText, LinearLayout timeRow, LinearLayout serviceRow,
      LocalizedTextView openText, LocalizedTextView addressText, LocalizedTextView distanceText) {
    // There are zero observable slots, so updates come from setPoiItem or invalidation, never from
    // an observed field.
    super(_bindingComponent, _root, 0);
    this.expandButton = expandButton;
    this.favoriteCheck = favoriteCheck;
    this.nameText = nameText;
    this.timeRow = timeRow;
    this.serviceRow = serviceRow;
    this.openText = openText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  public abstract void setPoiItem(PoiItem value);

}
