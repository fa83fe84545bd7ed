/*
 * Fallback location source for LocateOnceCoroutine, read through priceFilter.getLocation(false).
 */
package app.map.poi

import android.location.Location

class FetchServiceStatusCoroutine(private val host: PoiViewModel) {
    @PublishedApi
    internal suspend fun run(): Location? = host.priceFilter.value.getLocation(false)
}
