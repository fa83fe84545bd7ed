/*
 * Wraps a list of Benefit items; its Moshi adapter rejects a null or missing list but accepts an
 * empty one.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.loyalty.Benefit;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class GetBenefitsResponse {
    private final List<Benefit> benefits;

    public GetBenefitsResponse(List<Benefit> benefits) {
        this.benefits = benefits;
    }

    public final List<Benefit> getBenefits() {
        return benefits;
    }
}
