/*
 * Holds an id and an imprint text read from a JSON response. Both are set once in the constructor
 * and exposed through getters.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ImprintResponse {

    private final String id;

    private final String imprint;

    public ImprintResponse(String id, String imprint) {
        this.id = id;
        this.imprint = imprint;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImprint() {
        return this.imprint;
    }
}
