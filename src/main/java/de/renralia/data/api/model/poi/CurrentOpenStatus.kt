/*
 * Open-now flag plus the next status change, kept as unparsed text.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentOpenStatus(
    val open: Boolean,
    val nextStatusChange: String?
)
