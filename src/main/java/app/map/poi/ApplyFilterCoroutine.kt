/*
 * Builds a fresh nearest-POI filter from the current title and sort selections after a half-second
 * pause. It keeps the existing address, position, radius and type, and reapplies the filter only
 * when it differs from the current one.
 */
package app.map.poi

import app.poi.NearestPoiFilter
import app.poi.PoiMapper
import kotlinx.coroutines.delay

class ApplyFilterCoroutine(private val host: PoiViewModel) {
    @PublishedApi
    internal suspend fun run() {
        delay(500L)
        val existingFilter = host.filterCriteria
        val query = host.titleState.value
        val services = host.sortState.value
        // An empty query becomes null, so clearing the title removes the name criterion.
        val nameFilter = query?.takeIf { it.isNotEmpty() }
        var mappedServices: Array<String>? = null
        if (services != null) {
            val mapped = ArrayList<String>()
            for (service in services) {
                val serviceId = PoiMapper.serviceIcons[service]
                if (serviceId != null) {
                    mapped.add(serviceId)
                }
            }
            // Entries with no mapping are dropped. A null or empty selection leaves mappedServices
            // null, while a non-empty selection with no mappings yields an empty array.
            if (!services.isEmpty()) {
                mappedServices = mapped.toTypedArray()
            }
        }
        val openNow = if (services != null && services.contains(2131362176)) true else null
        val updatedFilter =
            NearestPoiFilter(existingFilter.address, existingFilter.latitude, existingFilter.longitude, existingFilter.radius, nameFilter, existingFilter.type, openNow, mappedServices)
        if (existingFilter != updatedFilter) {
            host.applyFilter(updatedFilter)
        }
    }
}
