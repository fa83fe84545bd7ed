/*
 * Navigation directions for R.id.action_failed_to_success that carry a Receipt and an optional
 * product description. getArguments writes them under "receipt" and "product_desc", the keys
 * PostpaySuccessFragmentArgs.fromBundle reads. Equality and hashing cover both fields and allow
 * null in each.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.R;
import de.renralia.ui.model.Receipt;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSuccess implements NavDirections {

    public final Receipt receipt;
    public final String productDesc;

    public ActionSuccess(Receipt receipt, String productDesc) {
        this.receipt = receipt;
        this.productDesc = productDesc;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch depends only on the Receipt class. Unlike the CarWashProducts directions
        // there is no throwing fallback, so if Receipt is neither Parcelable nor Serializable the
        // "receipt" key is left out and only the description is written.
        if (Parcelable.class.isAssignableFrom(Receipt.class)) {
            result.putParcelable("receipt", this.receipt);
        } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
            result.putSerializable("receipt", (Serializable) (Object) this.receipt);
         }

        result.putString("product_desc",  this.productDesc);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_failed_to_success;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
         } else if(!(object instanceof ActionSuccess)) {
            return false;
         } else {
            ActionSuccess that = (ActionSuccess)object;
            if(!Intrinsics.areEqual(this.receipt, that.receipt)) {
                return false;
             } else {
                return Intrinsics.areEqual(this.productDesc, that.productDesc);
             }
         }
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as PostpaySuccessFragmentArgs.hashCode: 31 * receipt hash +
        // description hash, with 0 for null. A null receipt with description "a" gives 0 * 31 + 97
        // = 97.
        int result = this.receipt == null ? 0 : this.receipt.hashCode();
        int descHash = this.productDesc == null ? 0 : this.productDesc.hashCode();
        result = 31 * result + descHash;
        return result;
    }

    @Override
    public final String toString() {
        return "ActionSuccess(receipt=" + this.receipt + ", productDesc=" + this.productDesc + ")";
    }
}
