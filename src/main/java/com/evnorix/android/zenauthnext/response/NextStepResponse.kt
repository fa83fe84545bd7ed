package com.evnorix.android.zenauthnext.response

/** The gateway's answer to an update step: the payload to send on and the next step's methods. */
data class NextStepResponse(
    val nextStep: Map<String, Any?>?,
    val payload: String
) {
    /** The parameters of one method of the next step, or null when the step does not offer it. */
    @Suppress("UNCHECKED_CAST")
    fun nextStepOf(method: String): Map<String, Any?>? = nextStep?.get(method) as? Map<String, Any?>

    companion object Holder {
        /** Builds a response from the gateway's JSON map. */
        @JvmField
        val Companion: NextStepMapper = NextStepMapper
    }
}
