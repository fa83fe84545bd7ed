/*
 * Moshi request body for listing points of interest near a coordinate, with optional filters and
 * paging.
 */
package de.renralia.data.api.request

import com.squareup.moshi.JsonClass
import de.renralia.data.api.model.poi.Paging

/**
 * Callers must pass latitude, longitude and radius; every other filter defaults to null.
 */
@JsonClass(generateAdapter = true)
class GetPoiListRequest(
    val latitude: Double?,
    val longitude: Double?,
    val radius: Int?,
    val name: String? = null,
    val services: Array<String>? = null,
    val type: String? = null,
    val currentOpenStatus: Boolean? = null,
    val paging: Paging? = null,
)
