/*
 * Loads the points of interest around a position after a half-second delay. Each chunk is mapped
 * to a PoiItem using the current map bounds and language, and the list goes to PublishItemsJob on
 * the network dispatcher. Any exception is routed to ReportErrorJob on that same dispatcher. This
 * includes the cancellation exception that delay or the active check can throw.
 */
package app.map.poi

import app.collections.CollectionUtils
import app.poi.PoiMapper
import de.renralia.ui.poi.model.PoiItem
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchNearbyPoisCoroutine(
    private val host: PoiViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, host: PoiViewModel, latitude: Double, longitude: Double, radius: Int) :
        this(host, latitude, longitude, radius)
    override suspend fun invoke(scope: CoroutineScope) = run()

    @PublishedApi
    internal suspend fun run() {
        try {
            delay(500L)
            // The radius sent is capped at 700000, so a requested 900000 is sent as 700000, while
            // 5000 passes unchanged.
            val chunks = host.distanceFilter.value.fetchPoiInformation(latitude, longitude, minOf(radius, 700000))
                .chunks
            val points = ArrayList<PoiItem>(CollectionUtils.capacityOf(chunks))
            for (chunk in chunks) {
                points.add(PoiMapper.toPoiItem(chunk, host.mapBounds.value, host.languageState.value))
            }
            // If the coroutine was cancelled during mapping, it throws here instead of publishing
            // stale results.
            currentCoroutineContext().ensureActive()
            withContext(host.getNetwork().dispatcher) {
                PublishItemsJob(host, points).run()
            }
        } catch (exception: Exception) {
            withContext(host.getNetwork().dispatcher) {
                ReportErrorJob(host, exception).run()
            }
        }
    }
}
