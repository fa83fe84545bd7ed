/*
 * Declares the views of a point-of-interest list item (an icon and a logo image, plus name,
 * distance, status and open-state texts) and the PoiItem they show. The constructor stores the
 * views once and registers no observable fields. Subclasses implement setPoi to store the item and
 * schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.poi.model.PoiItem;

public abstract class PoiItemBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final ImageView logoView;
    public final LocalizedTextView nameView;
    public final LocalizedTextView openStateView;
    public final LocalizedTextView distanceView;
    public final LocalizedTextView statusView;
    public PoiItem poi;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public PoiItemBaseBinding(final Object o, final View view, final ImageView iconView, final ImageView logoView, final LocalizedTextView nameView, final LocalizedTextView distanceView, final LocalizedTextView statusView, final LocalizedTextView openStateView) {
        super(o, view, 0);
        this.iconView = iconView;
        this.logoView = logoView;
        this.nameView = nameView;
        this.distanceView = distanceView;
        this.statusView = statusView;
        this.openStateView = openStateView;
    }
    
    /**
     * In PoiItemBinding, assigning the public poi field directly schedules no rebind, so callers
     * go through this method.
     */
    public abstract void setPoi(final PoiItem p0);
}
