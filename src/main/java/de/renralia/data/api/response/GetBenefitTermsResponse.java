/*
 * Carries a single string, tac, which its Moshi adapter requires to be present and non-null.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GetBenefitTermsResponse {
    private final String tac;

    public GetBenefitTermsResponse(String tac) {
        this.tac = tac;
    }

    public final String getTac() {
        return tac;
    }
}
