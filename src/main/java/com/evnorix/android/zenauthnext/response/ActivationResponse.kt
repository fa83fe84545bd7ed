package com.evnorix.android.zenauthnext.response

/** The gateway's answer to an activation: the payload that finishing the activation sends. */
data class ActivationResponse(
    val activationPayload: String? = null
)
