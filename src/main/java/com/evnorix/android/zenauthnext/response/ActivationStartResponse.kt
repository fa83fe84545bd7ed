package com.evnorix.android.zenauthnext.response

/** The gateway's answer to the start of an activation, parsed from its JSON. */
class ActivationStartResponse
