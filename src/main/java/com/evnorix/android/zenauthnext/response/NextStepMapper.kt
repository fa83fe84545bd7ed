/*
 * Turns a reply map into a NextStepResponse, returning null when the map has no payload.
 */
package com.evnorix.android.zenauthnext.response

object NextStepMapper {
    fun fromMap(map: Map<String, Any?>): NextStepResponse? {
        // A nextStep value that is not a map makes this cast throw, and an absent one stays null.
        val nextStep = map["nextStep"] as Map<String, Any?>?
        val payload = map["payload"] ?: return null
        
        return NextStepResponse(
            nextStep = nextStep,
            payload = payload.toString()
        )
    }
}
