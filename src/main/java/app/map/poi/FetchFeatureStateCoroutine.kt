/*
 * Fallback location source for LocateAndCenterCoroutine, read through
 * priceFilter.getLocation(false).
 */
package app.map.poi

import android.location.Location

class FetchFeatureStateCoroutine(private val host: PoiViewModel) {
    @PublishedApi
    internal suspend fun run(): Location? = host.priceFilter.value.getLocation(false)
}
