/*
 * Centres the map once at zoom 14 on the device position. It tries the primary request when the
 * cached flag allows it, otherwise the fallback provider for up to 20 seconds. If no position
 * arrives, nothing is posted.
 */
package app.map.poi

import kotlinx.coroutines.withTimeoutOrNull

class LocateOnceCoroutine(private val host: PoiViewModel) {
    @PublishedApi
    internal suspend fun run() {
        try {
            val isLocationEnabled = host.settingsProvider.value.cacheStore?.values?.get("googlePlayLocationApiEnabled") as Boolean? ?: true
            val location = if (isLocationEnabled) {
                host.ratingFilter.value.requestLocation(false)
            } else null
            // Fall back to the second provider, waiting at most 20 seconds
            val resolvedLocation = location ?: withTimeoutOrNull(20000L) { FetchServiceStatusCoroutine(host).run() }
            if (resolvedLocation != null) {
                host.events.value = MapViewport(resolvedLocation.latitude, resolvedLocation.longitude, 14.0f)
            }
        } catch (exception: LocationSettingsException) {
            // Setting isRefreshing makes LocateAndCenterCoroutine call host.refresh on its next
            // run.
            host.isRefreshing = true
            host.onFailure(exception)
        }
    }
}
