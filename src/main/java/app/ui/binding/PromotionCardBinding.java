/*
 * Shows a promotion's name in a text view and as the image's content description. This binding is
 * built from views already found, starts with dirtyFlags 0 and does not invalidate itself, so
 * nothing is shown until invalidateAll is called. executeBindings reads the public promotion field
 * when bit 1 or bit 2 is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.view.View;
import android.widget.ImageView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowCardView;
import de.renralia.ui.loyalty.model.PromotionItem;

public final class PromotionCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ShadowCardView cardView;
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 2. No method
     * in this class sets bit 1.
     */
    public long dirtyFlags;
    public final ImageView imageView;
    public final LocalizedTextView nameView;
    public PromotionItem promotion;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public final LocalizedTextView textView;

    public PromotionCardBinding(Object obj, View view, ShadowCardView shadowCardView, ImageView imageView, LocalizedTextView localizedTextView) {
        super(obj, view, 0);
        this.cardView = shadowCardView;
        this.imageView = imageView;
        this.nameView = localizedTextView;
        this.textView = localizedTextView;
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

    // Shows the promotion name and uses it as the image's content description.
    @Override
    public final void executeBindings() {
        String str;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionItem promotionItem = this.promotion;
        if ((flags & 3) != 0) {
            // A null promotion gives a null name, which clears both the text and the content
            // description.
            str = promotionItem != null ? promotionItem.getName() : null;
        } else {
            str = null;
        }
        if ((flags & 3) != 0) {
            // Only set on API level 4 and above.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(str);
            }
            TextViewBindingAdapter.setText(this.nameView, str);
        }
    }
}
