/*
 * Binds a PoiItem and a selected index into a row made of a name text, an included map item
 * binding and a price text. Bit 0x2 drives the item and bit 0x4 the index, while bit 0x8 from
 * invalidateAll drives both. When the item bits are set, the included binding receives the item
 * through setPoi.
 */
package app.ui.binding;

import android.view.View;

import app.logcat.ViewUtils;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.poi.model.PoiItem;

public final class PoiMapItemBinding extends PoiRowBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;

    static {
        String[] rowLayouts = {"view_map_item"};
        // Slot 0, the root, includes view_map_item, whose binding lands in slot 3.
        includes.setIncludes(0, new int[]{3}, new int[]{2131558614}, rowLayouts);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PoiItem poiItem = this.poiItem;
        int selectedIndex = this.selectedIndex;
        long poiFlags = 0xaL & flags;
        boolean poiMissing = false;
        // Example: with an item bit set and a null item, poiMissing is true, so nameText gets
        // setVisible(true) and the included row still receives the null item through setPoi.
        if (poiFlags != 0L && poiItem == null) {
            poiMissing = true;
        }
        // The mask 0xc selects the index bit 0x4 and the full rebind bit 0x8, so selectedIndex is
        // written only on those bits.
        long indexFlags = flags & 0xcL;
        if (poiFlags != 0L) {
            ViewUtils.setVisible(nameText, poiMissing);
            ViewUtils.setGone(rowView.e, poiMissing);
            rowView.setPoi(poiItem);
        }
        if (indexFlags != 0L) {
            ViewUtils.setNumberText(priceText, selectedIndex);
        }
        rowView.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (rowView.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls inside both masks, so the next pass rebinds both the item and the index.
            dirtyFlags = 8L;
        }
        rowView.k();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 sets bit 0x1, which neither the 0xa mask nor the 0xc mask selects.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = includes;
    public final LocalizedTextView firstText = nameText;
    public final androidx.databinding.ViewDataBinding mapItem = rowView;
    public final LocalizedTextView secondText = priceText;

    public PoiMapItemBinding(Object o, View view, LocalizedTextView nameText, PoiItemBaseBinding rowView,
            LocalizedTextView priceText) {
        super(o, view, nameText, rowView, priceText);
    }
}
