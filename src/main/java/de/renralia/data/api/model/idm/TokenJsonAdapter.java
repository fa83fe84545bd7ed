package de.renralia.data.api.model.idm;

import B.StringBuilderUtils;
import D9.EmptySet;

import Q6.JsonAdapter;
import Q6.JsonReader;
import Q6.JsonWriter;
import Q6.Moshi;
import Q6.v_2;

import R6.Util;

public final class TokenJsonAdapter extends JsonAdapter<Token> {
	
	/**
	 * options holds the JSON names, so cases 0 to 3 are access_token, scope, token_type and
	 * expires_in.
	 */
	private final v_2 options;
	private final JsonAdapter<Long> longAdapter;
	private final JsonAdapter<String> stringAdapter;
	
	public void toJson(JsonWriter jsonWriter, Token token) {
		if (token == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		else {
			jsonWriter.f();
			// These names must match those in options for fromJson to accept the output.
			jsonWriter.v("access_token");
			stringAdapter.toJson(jsonWriter, token.getAccessToken());
			jsonWriter.v("scope");
			stringAdapter.toJson(jsonWriter, token.getScope());
			jsonWriter.v("token_type");
			stringAdapter.toJson(jsonWriter, token.getTokenType());
			jsonWriter.v("expires_in");
			longAdapter.toJson(jsonWriter, Long.valueOf(token.getExpiresIn()));
			jsonWriter.m();
			return;
		}
	}
	
	public Token fromJson(JsonReader jsonReader) {
		jsonReader.f();
		String accessToken = null;
		String scope = null;
		String tokenType = null;
		String _accessToken = null;
		String _scope = null;
		String _tokenType = null;
		// long_ stays null until expires_in is read, so a missing key is told apart from 0.
		Long long_ = null;
		while (jsonReader.q()) {
			switch (jsonReader.g0(options)) {
				case -1:
					jsonReader.i0();
					jsonReader.j0();
				continue;
				case 0:
					accessToken = stringAdapter.fromJson(jsonReader);
					if (accessToken == null) {
						_accessToken = "accessToken";
						// Errors pass the property name first and the JSON key second; the two
						// differ for every field but scope.
						throw Util.l(_accessToken, "access_token", jsonReader);
					}
				break;
				case 1:
					scope = stringAdapter.fromJson(jsonReader);
					if (scope == null) {
						_scope = "scope";
						throw Util.l(_scope, _scope, jsonReader);
					}
				break;
				case 2:
					tokenType = stringAdapter.fromJson(jsonReader);
					if (tokenType == null) {
						_tokenType = "tokenType";
						throw Util.l(_tokenType, "token_type", jsonReader);
					}
				break;
				case 3:
					long_ = longAdapter.fromJson(jsonReader);
					if (long_ == null) {
						throw Util.l("expiresIn", "expires_in", jsonReader);
					}
				break;
				default: break;
			}
		}
		jsonReader.i();
		if (accessToken == null) {
			_accessToken = "accessToken";
			throw Util.f(_accessToken, "access_token", jsonReader);
		}
		if (scope == null) {
			_scope = "scope";
			throw Util.f(_scope, _scope, jsonReader);
		}
		if (tokenType == null) {
			_tokenType = "tokenType";
			throw Util.f(_tokenType, "token_type", jsonReader);
		}
		if (long_ == null) {
			throw Util.f("expiresIn", "expires_in", jsonReader);
		}
		else {
			return new Token(accessToken, scope, tokenType, long_);
		}
	}
	
	public TokenJsonAdapter(Moshi moshi) {
		options = v_2.a("access_token", "scope", "token_type", "expires_in");
		stringAdapter = moshi.b(String.class, EmptySet.H, "accessToken");
		// Long.TYPE is the primitive long, but values still come back as Long.
		longAdapter = moshi.b(Long.TYPE, EmptySet.H, "expiresIn");
	}
	
	@Override
	public String toString() {
		// 27 is the length of the text.
		return StringBuilderUtils.e("GeneratedJsonAdapter(Token)", 27);
	}
}
