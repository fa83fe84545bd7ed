package com.evnorix.android.zenauthnext.response

import app.auth2.AccessToken

/**
 * The gateway's answer to a login or activation step: an access token when the step is done,
 * or a temporary token and the next step to take (a map of method name to its parameters).
 */
data class AuthResponse(
    val accessToken: AccessToken? = null,
    val redirectUri: String? = null,
    val temporaryAccessToken: String? = null,
    val nextStep: Map<String, Any?>? = null
) {
    /** The parameters of one method of the next step, or null when the step does not offer it. */
    @Suppress("UNCHECKED_CAST")
    fun nextStepOf(method: String): Map<String, Any?>? = nextStep?.get(method) as? Map<String, Any?>

    companion object Holder {
        /** Builds a response from the gateway's JSON map. */
        @JvmField
        val Companion: AuthResponseMapper = AuthResponseMapper
    }
}
