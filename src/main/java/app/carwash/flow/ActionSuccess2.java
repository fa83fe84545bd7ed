/*
 * Navigation directions from the payment summary screen to the postpay success screen, carrying a
 * Receipt under receipt and a product description under product_desc. Both fields may be null,
 * because equals and hashCode are null-safe.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import de.renralia.R;
import de.renralia.ui.model.Receipt;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionSuccess2 implements NavDirections {
    public final Receipt receipt;

    public final String productDesc;

    public ActionSuccess2(Receipt receipt, String productDesc) {
        this.receipt = receipt;
        this.productDesc = productDesc;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Unlike the other directions classes, a Receipt type that is neither Parcelable nor
        // Serializable does not throw here. The receipt key is then left out and only product_desc
        // is written.
        if (Parcelable.class.isAssignableFrom(Receipt.class)) {
            bundle.putParcelable("receipt", (Parcelable)this.receipt);
        } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
            bundle.putSerializable("receipt", (Serializable)(Object)this.receipt);
        }

        bundle.putString("product_desc", this.productDesc);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_paymentSummaryFragment_to_postpaySuccessFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The class is final, so instanceof accepts exactly the same objects as a class
            // comparison would.
            if (!(other instanceof ActionSuccess2)) {
                return false;
            }
            ActionSuccess2 that = (ActionSuccess2)other;
            if (!Intrinsics.areEqual(this.receipt, that.receipt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productDesc, that.productDesc)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, receipt null and productDesc "a" give 0 * 31 + 97
        // = 97.
        int receiptHash = this.receipt == null ? 0 : this.receipt.hashCode();
        int productDescHash = this.productDesc != null ? this.productDesc.hashCode() : 0;
        return receiptHash * 31 + productDescHash;
    }

    public String toString() {
        return "ActionSuccess(receipt=" + this.receipt + ", productDesc=" + this.productDesc + ")";
    }
}
