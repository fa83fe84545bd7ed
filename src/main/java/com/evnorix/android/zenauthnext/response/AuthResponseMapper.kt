package com.evnorix.android.zenauthnext.response

object AuthResponseMapper {
    fun fromMap(map: Map<String, Any?>?): AuthResponse? {
        if (map == null) return null
        // A map with none of the three keys yields null; values of the wrong type become null
        // fields.
        if (map["redirectUri"] == null && 
            map["temporaryAccessToken"] == null && 
            map["nextStep"] == null) return null
        
        return AuthResponse(
            redirectUri = map["redirectUri"] as? String,
            temporaryAccessToken = map["temporaryAccessToken"] as? String,
            nextStep = map["nextStep"] as? Map<String, Any?>
        )
    }
}
