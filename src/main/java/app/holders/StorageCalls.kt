package app.holders

import app.api.StorageFeatureDefinition
import de.renralia.data.api.model.poi.Paging
import de.renralia.data.api.model.poi.Poi
import de.renralia.data.api.request.GetPoiListRequest

/**
 * The station calls that the holders make on the storage client. They are Kotlin extensions
 * beside the holders (no import needed there) because the client is a Java class and these calls
 * suspend.
 */

/** One page of a station search: its stations (none when the answer carries none) and its figures. */
class PoiInformationPage(
    val content: Array<Poi>,
    val pageNumber: Int,
    val pageSize: Int,
    val totalElements: Int,
    val totalPages: Int,
)

/**
 * Searches stations around a point: the arguments go into the search request in this order, page,
 * size and sort as its paging. An empty answer is an empty page.
 */
internal suspend fun StorageFeatureDefinition.getPoiInformation(
    latitude: Double?, longitude: Double?, radius: Int?,
    name: String?, services: Array<String>?, type: String?, currentOpenStatus: Boolean?,
    page: Int?, size: Int?, sort: List<String>,
): PoiInformationPage {
    val request = GetPoiListRequest(
        latitude, longitude, radius, name, services, type, currentOpenStatus,
        Paging(page, size, sort),
    )
    val response = storage.getPoiList(request)
        ?: return PoiInformationPage(emptyArray(), page ?: 0, size ?: 0, 0, 0)
    return PoiInformationPage(
        response.content ?: emptyArray(),
        response.pageNumber, response.pageSize, response.totalElements, response.totalPages,
    )
}

/** One station by its id. */
internal suspend fun StorageFeatureDefinition.getPoi(id: Int): Poi = storage.getPoi(id)
