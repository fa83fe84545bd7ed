/*
 * Holds the single agreed flag read from a JSON response. It is fixed at construction.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TermsAndConditionsAgreedResponse {

    private final boolean agreed;

    public TermsAndConditionsAgreedResponse(boolean agreed) {
        this.agreed = agreed;
    }

    public final boolean getAgreed() {
        return this.agreed;
    }
}
