/*
 * Shows one ProductBenefitItem as an icon and a text, both taken from int ids the item returns.
 * setItem stores the item and sets bit 0, invalidateAll sets bit 1, and executeBindings refreshes
 * both views when either bit is set. The constructor maps the three views through binding tags
 * only, since it passes no id table.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.carwash.model.ProductBenefitItem;

public final class ProductBenefitItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public ProductBenefitItem item;

    @NonNull
    public final LocalizedTextView textView;

    public long dirtyFlags;

    public static final int defaultValue = 0;

    public ProductBenefitItemBinding(@NonNull View root) {
        super(null, root, 0);
        dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(root, 3, null, null);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        ImageView iconView = (ImageView) bindings[1];
        this.iconView = iconView;
        iconView.setTag(null);
        LocalizedTextView textView = (LocalizedTextView) bindings[2];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Binds the benefit (icon and text): bit 0 rebinds both views. */
    public final void setItem(ProductBenefitItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prepareBindingsFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setItem call during
            // this pass is kept for the next one.
            prepareBindingsFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProductBenefitItem item = this.item;
        long updateMask = prepareBindingsFlags & 3L;
        // Both ids stay 0 when the item is null, so a rebind after setItem(null) passes 0 to both
        // ViewUtils calls.
        int iconRes = 0;
        int textResId = 0;
        if (updateMask != 0L && item != null) {
            iconRes = item.getIcon();
            textResId = item.getText();
        }
        if (updateMask != 0L) {
            ImageView imageView = iconView;
            ViewUtils.setImageResource(imageView, iconRes);
            ViewUtils.setTextKey(textView, textResId);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flags, including the -1 set before the constructor's
            // invalidateAll.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, int state, Object object) {
        return false;
    }
}
