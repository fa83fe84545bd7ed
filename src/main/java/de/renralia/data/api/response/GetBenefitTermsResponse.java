package de.renralia.data.api.response;

import json.AdapterGenerate;

/**
 * Wraps the terms text tac, which its adapter requires to be non-null.
 */
@AdapterGenerate(generateAdapter = true)
public final class GetBenefitTermsResponse {
    private final String tac;

    public GetBenefitTermsResponse(String tac) {
        this.tac = tac;
    }

    public final String getTac() {
        return tac;
    }
}
