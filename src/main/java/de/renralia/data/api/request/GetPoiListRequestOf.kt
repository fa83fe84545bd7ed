package de.renralia.data.api.request

import de.renralia.data.api.model.poi.Paging

/**
 * The station search request under the names PoiListFetch gives its fields, in the request's own
 * order: current position ([currentLatitude], [currentLongitude]), [filterId] the search radius,
 * [reference] the name, [fieldsFilter] the services, [preferredLanguage] the station type and
 * [openAtQueryTime] the current open status. PoiListFetch imports it as GetPoiListRequest.
 */
fun poiListRequestOf(
    currentLatitude: Double?,
    currentLongitude: Double?,
    filterId: Int?,
    reference: String?,
    fieldsFilter: Array<String>?,
    preferredLanguage: String?,
    openAtQueryTime: Boolean?,
    paging: Paging?,
): GetPoiListRequest = GetPoiListRequest(
    latitude = currentLatitude,
    longitude = currentLongitude,
    radius = filterId,
    name = reference,
    services = fieldsFilter,
    type = preferredLanguage,
    currentOpenStatus = openAtQueryTime,
    paging = paging,
)
