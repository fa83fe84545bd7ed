/*
 * Abstract base for a site header, holding its container, its name view and the PoiInfoItem that
 * PoiItemBinding2 reads in executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.carwash.model.PoiInfoItem;

public abstract class PoiItemBaseBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout container;
    public final LocalizedTextView nameView;
    public PoiInfoItem poiItem;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The 0 tells ViewDataBinding there are no observed local fields.
     */
    public PoiItemBaseBinding3(Object obj, View view, LinearLayout linearLayout, LocalizedTextView localizedTextView) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.nameView = localizedTextView;
    }
}
