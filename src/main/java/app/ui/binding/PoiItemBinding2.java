/*
 * Shows a site's name, address and icon. setPoiInfo stores the item, sets bit 1 and requests a
 * rebind, while invalidateAll, called by the constructor, sets bit 2. executeBindings acts when
 * either bit is set. It writes all three values together and hides the icon view whenever the icon
 * resource is 0.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.logcat.ViewUtils;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.carwash.model.PoiInfoItem;

public final class PoiItemBinding2 extends PoiItemBaseBinding3 {
    public final LocalizedTextView addressView;
    public final ImageView iconView;
    public long dirtyFlags = -1;
    /**
     * Maps one view id to slot 4, the container passed to the base class. Slots 0 to 3 are found
     * by their binding tags.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(2131362296, 4);
    }

    public PoiItemBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private PoiItemBinding2(View view, Object[] bindings) {
        super((Object) null, view, (LinearLayout) bindings[4], (LocalizedTextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        // iconView and addressView are declared here, not in PoiItemBaseBinding3, so they are
        // assigned after the super call.
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag((Object) null);
        this.addressView = (LocalizedTextView) bindings[3];
        this.addressView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /** Binds the site shown at the top of the car-wash products: bit 0 rebinds its views. */
    public final void setPoiInfo(PoiInfoItem poiInfo) {
        this.poiItem = poiInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    // Shows name, address and icon; the icon view is hidden when there is no icon.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PoiInfoItem poiInfo = this.poiItem;
        long itemFlags = flags & 3;
        String address = null;
        boolean hideIcon = false;
        String name;
        int icon;
        if (itemFlags != 0) {
            // A null item leaves name, address and icon empty, so both texts are cleared and the
            // icon is hidden. An item whose getIcon returns 0 is hidden the same way: icon 0 makes
            // hideIcon true, and setGone(iconView, true) follows.
            if (poiInfo != null) {
                address = poiInfo.getAddress();
                name = poiInfo.getName();
                icon = poiInfo.getIcon();
            } else {
                name = null;
                icon = 0;
            }
            if (icon == 0) {
                hideIcon = true;
            }
        } else {
            name = null;
            icon = 0;
        }
        if (itemFlags != 0) {
            // Visibility and resource are both set on every pass with a set bit, so an icon that
            // changes from nonzero to 0 is hidden again.
            ViewUtils.setGone(this.iconView, hideIcon);
            ViewUtils.setImageResource(this.iconView, icon);
            TextViewBindingAdapter.setText(this.addressView, address);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
