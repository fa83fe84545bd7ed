/*
 * Navigation directions from the prepaid screen to the payment screen, carrying one
 * GasPumpAllocation under the key gasPumpAllocationEntity. getArguments packs it into a Bundle,
 * and equals, hashCode and toString make two instances with equal allocations interchangeable.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import de.renralia.R;
import de.renralia.ui.model.GasPumpAllocation;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionPrepaid implements NavDirections {
    public final GasPumpAllocation gasPumpAllocation;

    public ActionPrepaid(GasPumpAllocation gasPumpAllocationEntity) {
        this.gasPumpAllocation = gasPumpAllocationEntity;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins if both apply, and a class that is neither raises
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(GasPumpAllocation.class)) {
            bundle.putParcelable("gasPumpAllocationEntity", (Parcelable)this.gasPumpAllocation);
        } else {
            if (!Serializable.class.isAssignableFrom(GasPumpAllocation.class)) {
                throw new UnsupportedOperationException(GasPumpAllocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("gasPumpAllocationEntity", (Serializable)(Object)this.gasPumpAllocation);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_prepaidFragment_to_paymentFragment;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || this.getClass() != other.getClass()) {
                return false;
            }

            ActionPrepaid that = (ActionPrepaid)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.gasPumpAllocation, that.gasPumpAllocation)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Requires a non-null allocation, since the field is dereferenced here.
        return this.gasPumpAllocation.hashCode();
    }

    public String toString() {
        return "ActionPrepaid(gasPumpAllocationEntity=" + this.gasPumpAllocation + ")";
    }
}
