/*
 * Navigation arguments for the promotion detail screen, rebuilt from a Bundle by fromBundle, which
 * requires a non-null PromotionItem under item. Equality and hash code depend only on that item.
 */
package app.benefit.loader;

import android.os.Bundle;
import android.os.Parcelable;

import app.camera.wrapper.StringBuilderUtils;

import de.renralia.ui.loyalty.model.PromotionItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailArgs implements NavArgs {
    public final PromotionItem item;

    public PromotionDetailArgs(PromotionItem item) {
        this.item = item;
    }

    public static final PromotionDetailArgs fromBundle(Bundle bundle) {
        // When hasKey reports that the item key is absent, fromBundle fails with
        // IllegalArgumentException.
        if (!StringBuilderUtils.hasKey(PromotionDetailArgs.class, bundle, "item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // When PromotionItem is neither Parcelable nor Serializable, this throws
        // UnsupportedOperationException before the bundle is read.
        if (!Parcelable.class.isAssignableFrom(PromotionItem.class)
                && !Serializable.class.isAssignableFrom(PromotionItem.class)) {
            throw new UnsupportedOperationException(PromotionItem.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the stored object whether it was put as Parcelable or as
        // Serializable, so one read covers both cases.
        PromotionItem promotionItem = (PromotionItem) bundle.get("item");
        // An explicitly stored null is rejected here, separately from a missing key.
        if (promotionItem == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        return new PromotionDetailArgs(promotionItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionDetailArgs)) {
            return false;
        }
        PromotionDetailArgs promotionDetailArgs = (PromotionDetailArgs) obj;
        if (!Intrinsics.areEqual(this.item, promotionDetailArgs.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "PromotionDetailFragmentArgs(item=" + this.item + ")";
    }
}
