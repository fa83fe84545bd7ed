/*
 * Navigation directions that carry one CarWashProducts value to the destination of a fixed action
 * id. getArguments packs the value under the key "carWashProducts", which is the key
 * CarWashProductsFragmentArgs.fromBundle reads back. equals, hashCode and toString depend only on
 * that value.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.ui.carwash.model.CarWashProducts;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCarwash implements NavDirections {

    public final CarWashProducts carWashProducts;

    public ActionCarwash(CarWashProducts carWashProducts) {
        this.carWashProducts = carWashProducts;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The type test runs on the class, not the instance, so every call takes the same branch.
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable.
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
        // The action id is a fixed integer literal that the navigation controller matches against
        // the ids in the navigation graph.
        return 2131361865;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
         } else if(!(object instanceof ActionCarwash)) {
            return false;
         } else {
            ActionCarwash that = (ActionCarwash)object;
            // Intrinsics.areEqual is null-safe, so two directions holding null products compare
            // equal.
            return Intrinsics.areEqual(this.carWashProducts, that.carWashProducts);
         }
    }

    @Override
    public final int hashCode() {
        return this.carWashProducts.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCarwash(carWashProducts=" + this.carWashProducts + ")";
    }
}
