/*
 * Immutable holder of one boolean read flag, marked for a generated Moshi adapter.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class SetMessageReadRequest {
    private final boolean read;

    public SetMessageReadRequest(boolean read) {
        this.read = read;
    }
	
	public final boolean getRead() {
		return read;
	}
}
