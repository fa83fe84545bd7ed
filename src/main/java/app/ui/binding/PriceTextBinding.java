/*
 * Binds a list row from a PriceState: iconRes sets the icon and decides whether it is gone,
 * textKey sets the title and subtitle the second text. The views come from ItemBaseBinding; this
 * class adds alias fields for them and a one-entry id table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.flow.BindingAdapters;
import app.logcat.ViewUtils;
import app.settings.model.PriceState;

import de.renralia.core.ui.view.LocalizedTextView;

public final class PriceTextBinding extends ItemBaseBinding {

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the item kept by ItemBaseBinding; with no item, icon 0, key 0 and a null subtitle
        // are bound.
        final PriceState item = this.item;
        boolean defined_hideIcon = false;
        int itemTextKey = 0;
        int itemIconRes = 0;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.textKey
                    itemTextKey = item.textKey;
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }


                // read item.iconRes == 0
                defined_hideIcon = itemIconRes == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.setGone(this.iconView, defined_hideIcon);
                ViewUtils.setImageResource(this.iconView, itemIconRes);
                ViewUtils.setTextKey(this.titleView, itemTextKey);
                BindingAdapters.setText(this.subtitleView, itemSubtitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets 0x2, which falls inside the
     * 0x3 mask.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to binding slot 4.
        sViewsWithIds.put(2131361956, 4);
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    /**
     * Field initializers run after the super constructor returns, so these aliases take whatever
     * ItemBaseBinding holds in those fields at that point.
     */
    public final ImageView imageView = iconView;
    public final LocalizedTextView firstText = titleView;
    public final LocalizedTextView secondText = subtitleView;

    public PriceTextBinding(Object _bindingComponent, View _root, ImageView iconView, LocalizedTextView titleView, LocalizedTextView subtitleView) {
        super(_bindingComponent, _root, iconView, titleView, subtitleView);
    }

}
