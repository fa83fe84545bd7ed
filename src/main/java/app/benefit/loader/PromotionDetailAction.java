/*
 * Navigation action to the promotion detail destination that passes one PromotionItem under the
 * key item. Equality, hash code and string form depend only on that item.
 */
package app.benefit.loader;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.ui.loyalty.model.PromotionItem;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailAction implements NavDirections {

    public final PromotionItem item;

    public PromotionDetailAction(PromotionItem item) {
        this.item = item;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // PromotionItem is checked at run time: a Parcelable item is stored with putParcelable, a
        // Serializable one with putSerializable, and any other type throws
        // UnsupportedOperationException before anything is stored.
        if (Parcelable.class.isAssignableFrom(PromotionItem.class)) {
            bundle.putParcelable("item", this.item);
        } else {
            if (!Serializable.class.isAssignableFrom(PromotionItem.class)) {
                throw new UnsupportedOperationException(PromotionItem.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("item", (Serializable) (Object) this.item);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that the navigation controller uses together with getArguments.
        return 2131361901;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionDetailAction)) {
            return false;
        }
        PromotionDetailAction promotionDetailAction = (PromotionDetailAction) obj;
        // Intrinsics.areEqual handles null on either side and otherwise calls equals.
        if (!Intrinsics.areEqual(this.item, promotionDetailAction.item)) {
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
        return "ActionPromotionDetail(item=" + this.item + ")";
    }
}
