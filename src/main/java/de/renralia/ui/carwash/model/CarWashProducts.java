/*
 * Parcelable value that holds a scanned code, site info, a product list and a session id, so it
 * can be passed between Android components. writeToParcel writes it out in a fixed order, and
 * CREATOR builds the instances on the reading side.
 */
package de.renralia.ui.carwash.model;

import creators.CarWashProductsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * Represents the parsed QrCode content for car-wash.
 */
@Keep
public final class CarWashProducts implements Parcelable {

    @Override
    public int describeContents() {
        // No flags are set because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order is the parcel format: qrCode, site info, item count, each item, then
        // sessionId. Whatever reads the parcel must read in exactly this order.
        dest.writeString(qrCode);
        poiInfo.writeToParcel(dest, flags);
        // The size goes first so the reader knows how many items follow. An empty list writes 0
        // and then no items.
        dest.writeInt(productDetails.size());
        for (ProductDetailItem item : productDetails) {
            item.writeToParcel(dest, flags);
        }
        dest.writeString(sessionId);
    }

    @NonNull
    public static final Creator<CarWashProducts> CREATOR = new CarWashProductsCreator(0);

    private final String qrCode;
    @NonNull
    private final PoiInfoItem poiInfo;
    @NonNull
    private final List<ProductDetailItem> productDetails;
    private final String sessionId;

    public CarWashProducts(String qrCode, @NonNull PoiInfoItem poiInfo,
            @NonNull List<ProductDetailItem> productDetails, String sessionId) {
        this.qrCode = qrCode;
        this.poiInfo = poiInfo;
        // The list is kept as passed, not copied, so later changes by the caller show through
        // getProductDetails.
        this.productDetails = productDetails;
        this.sessionId = sessionId;
    }

    /**
     * The site information.
     */
    @NonNull
    public final PoiInfoItem getPoiInfo() {
        return poiInfo;
    }

    /**
     * The products available at this site.
     */
    @NonNull
    public final List<ProductDetailItem> getProductDetails() {
        return productDetails;
    }

    /**
     * The scanned QR code.
     */
    public final String getQrCode() { return qrCode; }

    /**
     * The car wash session identifier.
     */
    public final String getSessionId() { return sessionId; }
}
