/*
 * Converts Token to and from a JSON object whose keys use snake_case names (access_token, scope,
 * token_type and expires_in), all of them required. toJson writes them in that order through a
 * shared String adapter and a long adapter. fromJson reads them in any order, skips unknown keys,
 * and builds a Token only after all four were found non-null. Errors report both the Java property
 * name and the JSON key.
 */
package de.renralia.data.api.model.idm;

import app.camera.wrapper.StringBuilderUtils;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class TokenJsonAdapter extends JsonAdapter<Token> {
	
	/**
	 * Holds the JSON key names, not the property names, in the order of the switch cases in
	 * fromJson.
	 */
	private final Options options;
	private final JsonAdapter<Long> longAdapter;
	private final JsonAdapter<String> stringAdapter;
	
	public void toJson(JsonWriter jsonWriter, Token token) throws IOException {
		if (token == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		else {
			jsonWriter.beginObject();
			jsonWriter.name("access_token");
			stringAdapter.toJson(jsonWriter, token.getAccessToken());
			jsonWriter.name("scope");
			stringAdapter.toJson(jsonWriter, token.getScope());
			jsonWriter.name("token_type");
			stringAdapter.toJson(jsonWriter, token.getTokenType());
			jsonWriter.name("expires_in");
			longAdapter.toJson(jsonWriter, Long.valueOf(token.getExpiresIn()));
			jsonWriter.endObject();
			return;
		}
	}
	
	public Token fromJson(JsonReader jsonReader) throws IOException {
		jsonReader.beginObject();
		String accessToken = null;
		String scope = null;
		String tokenType = null;
		// These hold the property names used in error messages; e.g. a null access_token reports
		// property accessToken with JSON key access_token.
		String _accessToken = null;
		String _scope = null;
		String _tokenType = null;
		// Boxed so that null marks an expires_in key not yet read, separate from a real 0.
		Long long_ = null;
		while (jsonReader.hasNext()) {
			switch (jsonReader.selectName(options)) {
				case -1:
					jsonReader.skipName();
					jsonReader.skipValue();
				continue;
				case 0:
					accessToken = stringAdapter.fromJson(jsonReader);
					if (accessToken == null) {
						_accessToken = "accessToken";
						throw Util.unexpectedNull(_accessToken, "access_token", jsonReader);
					}
				break;
				case 1:
					scope = stringAdapter.fromJson(jsonReader);
					if (scope == null) {
						_scope = "scope";
						throw Util.unexpectedNull(_scope, _scope, jsonReader);
					}
				break;
				case 2:
					tokenType = stringAdapter.fromJson(jsonReader);
					if (tokenType == null) {
						_tokenType = "tokenType";
						throw Util.unexpectedNull(_tokenType, "token_type", jsonReader);
					}
				break;
				case 3:
					long_ = longAdapter.fromJson(jsonReader);
					if (long_ == null) {
						throw Util.unexpectedNull("expiresIn", "expires_in", jsonReader);
					}
				break;
				default: break;
			}
		}
		jsonReader.endObject();
		// Missing keys are checked in the order access_token, scope, token_type, expires_in, and
		// only the first missing one is named.
		if (accessToken == null) {
			_accessToken = "accessToken";
			throw Util.missingProperty(_accessToken, "access_token", jsonReader);
		}
		if (scope == null) {
			_scope = "scope";
			throw Util.missingProperty(_scope, _scope, jsonReader);
		}
		if (tokenType == null) {
			_tokenType = "tokenType";
			throw Util.missingProperty(_tokenType, "token_type", jsonReader);
		}
		if (long_ == null) {
			throw Util.missingProperty("expiresIn", "expires_in", jsonReader);
		}
		else {
			// long_ is unboxed into the long parameter after the null check above.
			return new Token(accessToken, scope, tokenType, long_);
		}
	}
	
	public TokenJsonAdapter(Moshi moshi) {
		options = Options.of("access_token", "scope", "token_type", "expires_in");
		stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
		// Requested for the primitive long type, matching Token's long field.
		longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "expiresIn");
	}
	
	@Override
	public String toString() {
		return StringBuilderUtils.e("GeneratedJsonAdapter(Token)", 27);
	}
}
