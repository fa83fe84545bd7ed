/*
 * Renders one ProductDetailItem into a bordered row with group name, unit price and regular price,
 * plus a separate note. The two setters mark different dirty bits and invalidateAll marks a third.
 * executeBindings uses masks so that the item views and the note view refresh independently. The
 * regular price view and the note view are hidden whenever their text is null.
 */
package app.ui.binding;

import app.camera.wrapper.StringBuilderUtils;
import app.flow.BindingAdapters;
import app.logcat.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;
import de.renralia.ui.carwash.model.ProductDetailItem;

public final class ProductDetailItemBinding extends ProductDetailBaseBinding {

    /**
     * Maps one view id to slot 5, which becomes the base class's container; the other five slots
     * come from binding tags.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    @NonNull
    public final ShadowLinearLayout container1;

    @NonNull
    public final LocalizedTextView groupNameView;

    @NonNull
    public final LocalizedTextView unitPriceView;

    @NonNull
    public final LocalizedTextView noteView;

    static {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362285, 5);
        viewIdIndex = index;
    }

    public ProductDetailItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdIndex));
    }

    private ProductDetailItemBinding(View root, Object[] bindings) {
        // Slot 5 is the LinearLayout container and slot 2 the title view, while slot 0 is the
        // ShadowLinearLayout kept as container1.
        super(null, root, (LinearLayout) bindings[5], (LocalizedTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ShadowLinearLayout container = (ShadowLinearLayout) bindings[0];
        this.container1 = container;
        container.setTag(null);
        LocalizedTextView groupNameView = (LocalizedTextView) bindings[1];
        this.groupNameView = groupNameView;
        groupNameView.setTag(null);
        LocalizedTextView unitPriceView = (LocalizedTextView) bindings[3];
        this.unitPriceView = unitPriceView;
        unitPriceView.setTag(null);
        LocalizedTextView noteView = (LocalizedTextView) bindings[4];
        this.noteView = noteView;
        noteView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Binds the product row: bit 0 refreshes the views derived from the item. */
    public final void setItem(ProductDetailItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Binds the note under the product: bit 1 refreshes only the note view. */
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailItem item = this.item;
        String note = this.label;
        // Mask 5 is bits 0 and 2. A new item or invalidateAll (value 4) refreshes the item views,
        // while setLabel alone (value 2) skips them.
        long bit2 = flags & 5L;
        String groupText = null;
        String regularPrice = null;
        String unitPrice = null;
        int borderColor = 0;
        boolean titleGone = false;
        if (bit2 != 0L) {
            String price = null;
            if (item != null) {
                groupText = item.getGoodsGroupClearText();
                regularPrice = item.getRegularPriceString();
                price = item.getUnitPriceString();
                borderColor = item.getBorderColor();
            }
            // For example, an item whose getRegularPriceString returns null hides titleView; a
            // null item also leaves this null and hides it.
            titleGone = regularPrice == null;
            // The unit price goes through StringBuilderUtils.join with a no-break space, even when
            // price is null.
            unitPrice = StringBuilderUtils.join(price, "\u00a0");
        }
        // Mask 6 is bits 1 and 2, so setLabel or invalidateAll refreshes the note.
        long notePart = flags & 6L;
        boolean noteGone = false;
        if (notePart != 0L) {
            noteGone = note == null;
        }
        if (bit2 != 0L) {
            // A colour of zero, whether it comes from the item or from a null item, leaves the
            // container's border as it was.
            if (borderColor != 0) {
                this.container1.setBorderColor(borderColor);
            }
            BindingAdapters.setText(this.groupNameView, groupText);
            BindingAdapters.setText(this.unitPriceView, unitPrice);
            BindingAdapters.setText(this.titleView, regularPrice);
            ViewUtils.setGone(this.titleView, titleGone);
        }
        if (notePart != 0L) {
            BindingAdapters.setText(this.noteView, note);
            ViewUtils.setGone(this.noteView, noteGone);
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
            // Value 4 is the only bit inside both masks 5 and 6, so a full invalidation refreshes
            // every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
