/*
 * Moshi model of one page of points of interest, with each count defaulting to 0 when absent.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass
import de.renralia.data.api.model.poi.Poi

@JsonClass(generateAdapter = true)
data class GetPoiInformationResponse(
    val content: Array<Poi>?,
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
)
