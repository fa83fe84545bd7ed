package com.evnorix.android.zenauthnext.response

import app.auth2.AccessToken

object AuthResponseMapper {
    fun fromMap(map: Map<String, Any?>?): AuthResponse? {
        if (map == null) return null
        // A map with none of the four keys yields null; values of the wrong type become null
        // fields.
        if (map["redirectUri"] == null && 
            map["temporaryAccessToken"] == null && 
            map["nextStep"] == null &&
            map["accessToken"] == null) return null
        
        return AuthResponse(
            accessToken = accessTokenOf(map["accessToken"]),
            redirectUri = map["redirectUri"] as? String,
            temporaryAccessToken = map["temporaryAccessToken"] as? String,
            nextStep = map["nextStep"] as? Map<String, Any?>
        )
    }

    /** The access token of a finished step ({access_token, token_type, expires_in, scope}); null when the reply has none. */
    private fun accessTokenOf(value: Any?): AccessToken? {
        val token = value as? Map<*, *> ?: return null
        val accessToken = token["access_token"]?.toString() ?: return null
        val expiresIn = (token["expires_in"] as? Number)?.toLong()
        return AccessToken(accessToken, token["token_type"]?.toString(), expiresIn, token["scope"]?.toString())
    }
}
