/*
 * Holds the promotion list from a JSON response object. The list is set once in the constructor
 * and read through getPromotions.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.loyalty.Promotion;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class GetPromotionsResponse {

    private final List<Promotion> promotions;

    public GetPromotionsResponse(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public final List<Promotion> getPromotions() {
        return this.promotions;
    }
}
