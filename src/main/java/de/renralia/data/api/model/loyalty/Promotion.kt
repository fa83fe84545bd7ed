/*
 * Loyalty promotion read by Moshi; only id and image are required.
 */
package de.renralia.data.api.model.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Promotion(
    val id: Long,
    val image: String,
    val name: String? = null,
    val type: PromotionType? = null
)
