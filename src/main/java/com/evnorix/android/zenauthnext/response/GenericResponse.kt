package com.evnorix.android.zenauthnext.response

/** A gateway answer whose content the caller does not read, parsed from its JSON. */
class GenericResponse
