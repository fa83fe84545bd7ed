/*
 * Immutable access-token record with token, scope, type and lifetime. The Json annotations map the
 * snake_case keys access_token, token_type and expires_in onto constructor parameters, while scope
 * keeps its own name.
 */
package de.renralia.data.api.model.idm;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Token {
	
	/**
	 * Primitive, so it always holds a value; the adapter fails when expires_in is absent or null.
	 */
	private final long expiresIn;
	private final String accessToken;
	private final String scope;
	private final String tokenType;
	
	public Token(@Json(name = "access_token") String accessToken, String scope, @Json(name = "token_type") String tokenType, @Json(name = "expires_in") long expiresIn) {
		this.accessToken = accessToken;
		this.expiresIn = expiresIn;
		this.scope = scope;
		this.tokenType = tokenType;
	}
	
	public final String getAccessToken() {
		return this.accessToken;
	}
	
	public final long getExpiresIn() {
		return this.expiresIn;
	}
	
	public final String getScope() {
		return this.scope;
	}
	
	public final String getTokenType() {
		return this.tokenType;
	}
}
