/*
 * Finds the device position and centres the map on it at zoom 12. It then applies a nearest-POI
 * filter of radius 700000 around that point and reselects any pending item. A failing primary
 * request goes to onFailure and ends the run.
 */
package app.map.poi

import app.poi.NearestPoiFilter
import kotlinx.coroutines.withTimeoutOrNull

class LocateAndCenterCoroutine(private val host: PoiViewModel) {
    @PublishedApi
    internal suspend fun run() {
        // A missing store or missing key counts as enabled.
        val isLocationEnabled = host.settingsProvider.value.cacheStore?.values?.get("googlePlayLocationApiEnabled") as Boolean? ?: true
        val location = if (isLocationEnabled) {
            try {
                host.ratingFilter.value.requestLocation(true)
            } catch (e: Exception) {
                host.onFailure(e)
                return
            }
        } else null
        if (host.isRefreshing) host.refresh()
        // Fall back to the second provider, waiting at most 20 seconds
        val resolvedLocation = location ?: withTimeoutOrNull(20000L) {
            FetchFeatureStateCoroutine(host).run()
        }
        // If neither source yields a position within the timeout, the selection is cleared and no
        // viewport or filter is posted.
        if (resolvedLocation == null) {
            host.clearSelection()
            return
        }
        host.isLoading = true
        val latitude = resolvedLocation.latitude
        val longitude = resolvedLocation.longitude
        host.events.value = MapViewport(latitude, longitude, 12.0f)
        host.applyFilter(NearestPoiFilter(latitude = latitude, longitude = longitude, radius = 700000))
        host.events.value = ClearFilterEvent.instance
        // The pending item is used once: it is selected and then reset to null.
        host.selectedItem?.let { host.selectItem(it) }
        host.selectedItem = null
    }
}
