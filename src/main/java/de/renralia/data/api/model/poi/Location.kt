package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

/**
 * Position of a station; both coordinates are required (LocationJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class Location(
    val latitude: Double,
    val longitude: Double
)
