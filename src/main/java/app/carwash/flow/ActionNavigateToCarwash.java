/*
 * Navigation directions for the action R.id.action_navigate_to_carwash, carrying one
 * CarWashProducts value under the key "carWashProducts", which
 * CarWashProductsFragmentArgs.fromBundle reads. It matches ActionCarwash field for field except
 * for the action id. Equality and hashing use only the carried products.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.R;
import de.renralia.ui.carwash.model.CarWashProducts;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionNavigateToCarwash implements NavDirections {

    public final CarWashProducts carWashProducts;

    public ActionNavigateToCarwash(CarWashProducts carWashProducts) {
        this.carWashProducts = carWashProducts;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The serialisation is chosen by the CarWashProducts class itself, testing Parcelable
        // first and then Serializable. If the class is neither, every call throws
        // UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable.class.isAssignableFrom(CarWashProducts.class)) {
            result.putParcelable("carWashProducts", this.carWashProducts);
        } else if (Serializable.class.isAssignableFrom(CarWashProducts.class)) {
            result.putSerializable("carWashProducts", (Serializable) (Object) this.carWashProducts);
        } else {
            throw new UnsupportedOperationException(CarWashProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigate_to_carwash;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
         } else if(!(object instanceof ActionNavigateToCarwash)) {
            return false;
         } else {
            ActionNavigateToCarwash that = (ActionNavigateToCarwash)object;
            return Intrinsics.areEqual(this.carWashProducts, that.carWashProducts);
         }
    }

    @Override
    public final int hashCode() {
        // hashCode calls carWashProducts.hashCode() directly, so the field must be non-null for
        // hashing. equals, by contrast, accepts null through Intrinsics.areEqual.
        return this.carWashProducts.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionNavigateToCarwash(carWashProducts=" + this.carWashProducts + ")";
    }
}
