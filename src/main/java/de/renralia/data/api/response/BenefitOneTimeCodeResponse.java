/*
 * Immutable Moshi-mapped response pairing a code string with its BarcodeType. Its generated
 * adapter requires both the "code" and "type" keys and throws if either is missing or null.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.loyalty.BarcodeType;

@JsonClass(
        generateAdapter = true
)
public final class BenefitOneTimeCodeResponse {
    private final String code;
    private final BarcodeType type;

    public BenefitOneTimeCodeResponse(String code, BarcodeType type) {
        this.code = code;
        this.type = type;
    }

    public final String getCode() {
        return this.code;
    }

    public final BarcodeType getType() {
        return this.type;
    }
}
