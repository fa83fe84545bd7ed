/*
 * Navigation directions to the failure destination, carrying whether the flow was a car wash and
 * an optional product description. The two values go into the Bundle as a boolean and a nullable
 * string. Equality compares both fields, the flag first.
 */
package app.carwash.flow;

import android.os.Bundle;

import de.renralia.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFailed implements NavDirections {

    public final boolean isCarWash;
    public final String productDesc;

    public ActionFailed(boolean isCarWash, String productDesc) {
        this.isCarWash = isCarWash;
        this.productDesc = productDesc;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The "product_desc" key is the same one PostpaySuccessFragmentArgs reads. A null
        // description is stored as a null string entry rather than left out.
        result.putBoolean("isCarWash",  this.isCarWash);
        result.putString("product_desc",  this.productDesc);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_failed;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
         } else if(!(object instanceof ActionFailed)) {
            return false;
         } else {
            ActionFailed that = (ActionFailed)object;
            if(this.isCarWash != that.isCarWash) {
                return false;
             } else {
                return Intrinsics.areEqual(this.productDesc, that.productDesc);
             }
         }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * flag hash + description hash, using 0 for a null
        // description. For isCarWash false and no description: 31 * 1237 + 0 = 38347.
        int result = Boolean.hashCode(this.isCarWash);
        int descHash = this.productDesc == null ? 0 : this.productDesc.hashCode();
        result = 31 * result + descHash;
        return result;
    }

    @Override
    public final String toString() {
        return "ActionFailed(isCarWash=" + this.isCarWash + ", productDesc=" + this.productDesc + ")";
    }
}
