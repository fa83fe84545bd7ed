package com.evnorix.android.zenauthnext.response

/**
 * The gateway's answer to the start of an activation, parsed from its JSON: the activation payload
 * and scope that the anonymous login and the finish of the activation use.
 */
class ActivationStartResponse : ActivationResponse()
