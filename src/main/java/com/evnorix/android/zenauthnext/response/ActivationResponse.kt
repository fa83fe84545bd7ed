package com.evnorix.android.zenauthnext.response

/**
 * The gateway's answer to an activation: the payload that finishing the activation sends, and the
 * scope that the anonymous login before the finish asks for.
 */
open class ActivationResponse(
    val activationPayload: String? = null,
    val scope: String? = null
)
