/*
 * Navigation directions from the car wash summary screen to the payment summary screen.
 * getArguments writes qrcode, poiInfo, productDetail and sessionId under the same four keys that
 * CarWashSummaryFragmentArgs.fromBundle requires. equals, hashCode and toString cover all four
 * fields.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import de.renralia.R;
import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionSummary implements NavDirections {
    public final String qrcode;
    public final PoiInfoItem poiInfo;
    public final ProductDetailItem productDetail;
    public final String sessionId;

    public ActionSummary(String qrcode, PoiInfoItem poiInfo, ProductDetailItem productDetail, String sessionId) {
        super();
        this.qrcode = qrcode;
        this.poiInfo = poiInfo;
        this.productDetail = productDetail;
        this.sessionId = sessionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Strings go in directly, and nothing here rejects a null qrcode or sessionId, although
        // CarWashSummaryFragmentArgs.fromBundle refuses null for both.
        bundle.putString("qrcode", this.qrcode);
        // Each object argument is stored as Parcelable when its declared class implements that
        // interface, and otherwise as Serializable. A class implementing neither makes
        // getArguments throw UnsupportedOperationException before the Bundle is returned.
        if (Parcelable.class.isAssignableFrom(PoiInfoItem.class)) {
            bundle.putParcelable("poiInfo", (Parcelable)this.poiInfo);
        } else {
            if (!Serializable.class.isAssignableFrom(PoiInfoItem.class)) {
                throw new UnsupportedOperationException(PoiInfoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("poiInfo", (Serializable)(Object)this.poiInfo);
        }

        if (Parcelable.class.isAssignableFrom(ProductDetailItem.class)) {
            bundle.putParcelable("productDetail", (Parcelable)this.productDetail);
        } else {
            if (!Serializable.class.isAssignableFrom(ProductDetailItem.class)) {
                throw new UnsupportedOperationException(ProductDetailItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("productDetail", (Serializable)(Object)this.productDetail);
        }

        bundle.putString("sessionId", this.sessionId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_carwashSummaryFragment_to_paymentSummaryFragment;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Because the class is final, instanceof matches only ActionSummary itself. Fields are
            // compared in declaration order, and the first difference returns false.
            if (!(other instanceof ActionSummary)) {
                return false;
            }

            ActionSummary that = (ActionSummary)other;
            if (!Intrinsics.areEqual(this.qrcode, that.qrcode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.poiInfo, that.poiInfo)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.productDetail, that.productDetail)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // All four fields must be non-null here. The hash folds them with factor 31: if the field
        // hashes were 1, 2, 3 and 4, the result would be ((1*31+2)*31+3)*31+4 = 31810, and larger
        // values wrap on int overflow.
        int result = this.qrcode.hashCode();
        result = ((result * 31) + this.poiInfo.hashCode()) * 31 + this.productDetail.hashCode();
        return result * 31 + this.sessionId.hashCode();
    }

    public String toString() {
        return "ActionSummary(qrcode=" + this.qrcode + ", poiInfo=" + this.poiInfo + ", productDetail=" + this.productDetail + ", sessionId=" + this.sessionId + ")";
    }
}
