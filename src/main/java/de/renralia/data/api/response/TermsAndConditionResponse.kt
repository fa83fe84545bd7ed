/*
 * Moshi model of one terms item and its agreed state; mandatory defaults to false.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TermsAndConditionResponse(
    val id: String?,
    val terms: String?,
    val agreed: Boolean,
    val mandatory: Boolean = false,
)
