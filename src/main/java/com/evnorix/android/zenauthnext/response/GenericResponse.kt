package com.evnorix.android.zenauthnext.response

/**
 * The gateway's answer to the finish of an activation, parsed from its JSON: the id of the new
 * activation, which later logins send.
 */
class GenericResponse(
    val activationId: String? = null
)
