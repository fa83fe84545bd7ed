/*
 * Abstract base of the data binding for one item row, exposing the icon, badge and title views and
 * the fields executeBindings reads: the item's ItemViewModel and whether the row is selected.
 * setSelected is abstract so the concrete binding can set its own dirty bit and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.ui.widgets.ItemViewModel;
import de.renralia.core.ui.view.LocalizedTextView;

public abstract class ItemStatusBinding extends ViewDataBinding {

    public static final int version = 0;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final LocalizedTextView titleView;

    public ItemViewModel viewData;

    public boolean selected;

    public ItemStatusBinding(Object _bindingComponent, View _root, ImageView iconView, ImageView badgeView, LocalizedTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    public abstract void setSelected(boolean selected);
}
