/*
 * Reads and holds the four required arguments of the car wash summary screen: qrcode, poiInfo,
 * productDetail and sessionId. fromBundle checks them in that order and throws
 * IllegalArgumentException at the first one that is absent or null, so a Bundle missing everything
 * reports qrcode. equals, hashCode and toString treat two instances with equal fields as the same.
 */
package app.carwash.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.camera.wrapper.StringBuilderUtils;

import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CarWashSummaryFragmentArgs implements NavArgs {
    public final String qrcode;
    public final PoiInfoItem poiInfo;
    public final ProductDetailItem productDetail;
    public final String sessionId;

    public CarWashSummaryFragmentArgs(String qrcode, PoiInfoItem poiInfo, ProductDetailItem productDetail, String sessionId) {
        super();
        this.qrcode = qrcode;
        this.poiInfo = poiInfo;
        this.productDetail = productDetail;
        this.sessionId = sessionId;
    }

    /**
     * No argument has a default, so every key must be present with a non-null value or no instance
     * is built.
     */
    public static final CarWashSummaryFragmentArgs fromBundle(Bundle bundle) {
        String qrcode;
        // Unlike the later keys, the presence of qrcode is tested through
        // StringBuilderUtils.containsKey, which is also given this class.
        if (StringBuilderUtils.containsKey(CarWashSummaryFragmentArgs.class, bundle, "qrcode")) {
            qrcode = bundle.getString("qrcode");
            if (qrcode == null) {
                throw new IllegalArgumentException("Argument \"qrcode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"qrcode\" is missing and does not have an android:defaultValue");
        }

        PoiInfoItem poiInfo;
        if (bundle.containsKey("poiInfo")) {
            // The test is on the declared classes, so for a given build it either always passes or
            // always throws UnsupportedOperationException, whatever the Bundle holds.
            if (!Parcelable.class.isAssignableFrom(PoiInfoItem.class) && !Serializable.class.isAssignableFrom(PoiInfoItem.class)) {
                throw new UnsupportedOperationException(PoiInfoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // bundle.get returns the raw stored object. If something other than a PoiInfoItem was
            // stored under poiInfo, the cast below throws ClassCastException rather than
            // IllegalArgumentException.
            Object poiInfoValue = bundle.get("poiInfo");
            if (poiInfoValue == null) {
                throw new IllegalArgumentException("Argument \"poiInfo\" is marked as non-null but was passed a null value.");
            }

            poiInfo = (PoiInfoItem)poiInfoValue;
        } else {
            throw new IllegalArgumentException("Required argument \"poiInfo\" is missing and does not have an android:defaultValue");
        }

        ProductDetailItem productDetail;
        if (bundle.containsKey("productDetail")) {
            if (!Parcelable.class.isAssignableFrom(ProductDetailItem.class) && !Serializable.class.isAssignableFrom(ProductDetailItem.class)) {
                throw new UnsupportedOperationException(ProductDetailItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Same pattern as poiInfo: a raw lookup, a null check, then a cast to
            // ProductDetailItem.
            Object productDetailValue = bundle.get("productDetail");
            if (productDetailValue == null) {
                throw new IllegalArgumentException("Argument \"productDetail\" is marked as non-null but was passed a null value.");
            }

            productDetail = (ProductDetailItem)productDetailValue;
        } else {
            throw new IllegalArgumentException("Required argument \"productDetail\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("sessionId")) {
            String sessionId = bundle.getString("sessionId");
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
            } else {
                // Reached only when all four values are present and non-null.
                return new CarWashSummaryFragmentArgs(qrcode, poiInfo, productDetail, sessionId);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarWashSummaryFragmentArgs)) {
            return false;
        } else {
            CarWashSummaryFragmentArgs that = (CarWashSummaryFragmentArgs)other;
            // Fields are compared in declaration order, and the first mismatch decides the result.
            if (!Intrinsics.areEqual(this.qrcode, that.qrcode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poiInfo, that.poiInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productDetail, that.productDetail)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sessionId, that.sessionId);
            }
        }
    }

    public int hashCode() {
        // Relies on all four fields being non-null, which fromBundle guarantees but the public
        // constructor does not check. Each field adds a factor of 31, so hashes 1, 2, 3 and 4 give
        // 31810.
        int result = this.qrcode.hashCode();
        result = ((result * 31) + this.poiInfo.hashCode()) * 31 + this.productDetail.hashCode();
        return result * 31 + this.sessionId.hashCode();
    }

    public String toString() {
        return "CarWashSummaryFragmentArgs(qrcode=" + this.qrcode + ", poiInfo=" + this.poiInfo + ", productDetail=" + this.productDetail + ", sessionId=" + this.sessionId + ")";
    }
}
