/*
 * Immutable Moshi-mapped response bundling a PoiInfo, its product details and a session id. The
 * generated adapter reads the three keys in any order, skips unknown keys, and throws if any of
 * the three is missing or null.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.carwash.PoiInfo;
import de.renralia.data.api.model.carwash.ProductDetail;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class CarWashProductsResponse {
    private final PoiInfo poiInfo;
    /**
     * The adapter keeps the ProductDetail element type by requesting a parameterized List type
     * from Moshi.
     */
    private final List<ProductDetail> productDetails;
    private final String sessionId;

    public CarWashProductsResponse(PoiInfo poiInfo, List<ProductDetail> productDetails, String sessionId) {
        this.poiInfo = poiInfo;
        this.productDetails = productDetails;
        this.sessionId = sessionId;
    }

    public final PoiInfo getPoiInfo() {
        return this.poiInfo;
    }

    public final List<ProductDetail> getProductDetails() {
        return this.productDetails;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
