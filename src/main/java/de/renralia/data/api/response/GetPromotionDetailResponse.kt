/*
 * Moshi model of a promotion's details; link fields and subtitle default to null.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetPromotionDetailResponse(
    val description: String?,
    val image: String?,
    val linkTitle: String? = null,
    val linkUrl: String? = null,
    val name: String?,
    val subtitle: String? = null,
)
