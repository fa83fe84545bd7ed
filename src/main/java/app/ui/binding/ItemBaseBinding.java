/*
 * Abstract base for a list row with an icon, a title and a subtitle, plus the PriceState that a
 * subclass binds into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.settings.model.PriceState;
import de.renralia.core.ui.view.LocalizedTextView;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView iconView;
    public PriceState item;
    public final LocalizedTextView subtitleView;
    public final LocalizedTextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }
    /** Read by MainListAdapter before the first inflate, which loads this class; holds no value. */
    public static final int CLASS_INIT = LOCAL_FIELD_COUNT;

    /**
     * The views are kept in the order given. The 0 tells ViewDataBinding there are no observed
     * local fields.
     */
    public ItemBaseBinding(Object obj, View view, ImageView imageView, LocalizedTextView localizedTextView, LocalizedTextView localizedTextView2) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = localizedTextView;
        this.subtitleView = localizedTextView2;
    }
}
