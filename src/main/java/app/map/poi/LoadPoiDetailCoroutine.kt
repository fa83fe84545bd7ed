/*
 * Opens one POI by first posting StateEvent.failed. It asks for a location only while
 * host.isLoading is set, fetches the full POI by id, and posts an ItemOpenedEvent with the mapped
 * item. Any exception posts StateEvent.loading and passes the error to host.onFailure.
 */
package app.map.poi

import android.location.Location
import app.poi.PoiMapper
import de.renralia.ui.poi.model.PoiItem

class LoadPoiDetailCoroutine(private val host: PoiViewModel, private val poiItem: PoiItem) {
    @PublishedApi
    internal suspend fun run() {
        host.events.value = StateEvent.failed
        try {
            var location: Location? = null
            if (host.isLoading) {
                location = host.ratingFilter.value.requestLocation(false)
            }
            val poi = host.sortOrder.value.fetchPoi(poiItem.id, location)
            val item = PoiMapper.toPoiItem(poi, host.mapBounds.value, host.languageState.value)
            host.events.value = ItemOpenedEvent(item)
        } catch (error: Exception) {
            host.events.value = StateEvent.loading
            host.onFailure(error)
        }
    }
}
