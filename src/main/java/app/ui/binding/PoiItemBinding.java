/*
 * Renders a PoiItem into the list item views: the name, distance and open-state texts, an icon
 * resource, and an open-state text color chosen by whether the item is open. setPoi stores the
 * item, sets bit 0x1, notifies property id 7 and requests a rebind; invalidateAll sets 0x2.
 * Whenever either bit is set, executeBindings reads all item values at once and writes every view.
 * The item's values are read only during a rebind, so a change inside the same PoiItem needs
 * another setPoi or invalidateAll to show.
 */
package app.ui.binding;

import app.flow.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.poi.model.PoiItem;

public final class PoiItemBinding extends PoiItemBaseBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing binds until setPoi or
     * invalidateAll.
     */
    public long dirtyFlags;
    
    static {
        VIEWS_WITH_IDS.put(2131362252, 6);
    }
    
    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
    /**
     * These aliases are initialized after the super constructor, so each one refers to the view
     * the base class stored.
     */
    public final ImageView imageView = iconView;
    public final LocalizedTextView firstText = nameView;
    public final LocalizedTextView secondText = distanceView;
    public final LocalizedTextView thirdText = statusView;
    public final LocalizedTextView fourthText = openStateView;

    public PoiItemBinding(final Object o, final View view, final ImageView iconView, final ImageView logoView, final LocalizedTextView nameView, final LocalizedTextView distanceView, final LocalizedTextView statusView, final LocalizedTextView openStateView) {
        super(o, view, iconView, logoView, nameView, distanceView, statusView, openStateView);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PoiItem poi = this.poi;
        final long n = dirtyFlags & 0x3L;
        // With no item, name and distance stay null, which makes distanceMissing true.
        String name = null;
        String distance = null;
        boolean iconMissing = false;
        int icon;
        String openStateText;
        boolean distanceMissing;
        int openStateColor;
        if (n != 0L) {
            Boolean open;
            if (poi != null) {
                openStateText = poi.getOpenStateText();
                name = poi.getName();
                distance = poi.getDistance();
                icon = poi.getIcon();
                open = poi.isOpen();
            }
            else {
                open = null;
                openStateText = null;
                // A null item gives icon 0, which counts as missing below.
                icon = 0;
            }
            // Example: an item without a distance yields distanceMissing true, so setGone receives
            // true for both the distance and the status views.
            distanceMissing = (distance == null);
            // Resource id 0 is never a valid Android resource, so it marks the icon as missing.
            if (icon == 0) {
                iconMissing = true;
            }
            // A null open value unboxes to false, which selects the closed color.
            final boolean isOpen = ViewDataBinding.safeUnbox(open);
            if (n != 0L) {
                // Records the chosen branch in the local copy of the flags only.
                dirtyFlags |= (isOpen ? 8L : 4L);
            }
            // Open and closed states use different text colors.
            LocalizedTextView colorView;
            int colorRes;
            if (isOpen) {
                colorView = this.openStateView;
                colorRes = 2131099784;
            }
            else {
                colorView = this.openStateView;
                colorRes = 2131100489;
            }
            // getColorFromResource resolves the color resource through the view.
            openStateColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        }
        else {
            // These defaults apply when no bit is set; in that case the views are not touched.
            openStateText = null;
            openStateColor = 0;
            icon = 0;
            distanceMissing = false;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewUtils.setGone(this.iconView, iconMissing);
            // setImageResource still receives 0 when the icon is missing.
            ViewUtils.setImageResource(this.iconView, icon);
            BindingAdapters.setText(this.nameView, name);
            BindingAdapters.setText(this.distanceView, distance);
            ViewUtils.setGone(this.distanceView, distanceMissing);
            ViewUtils.setGone(this.statusView, distanceMissing);
            BindingAdapters.setText(this.openStateView, openStateText);
            this.openStateView.setTextColor(openStateColor);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public final void setPoi(final PoiItem poi) {
        this.poi = poi;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies property id 7 to any callbacks registered on this binding.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
