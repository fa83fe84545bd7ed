/*
 * Sends a new favorite flag for one point of interest to the server and undoes the local change if
 * that fails. After success the location source is reset and the matching item of the current
 * search page, if one is loaded, receives the new flag.
 */
package app.map.poi

import app.api.MessageReadOrFavoriteCall
import app.api.NullableOrderCall
import app.api.StorageFeatureDefinition
import app.poi.PoiPage
import de.renralia.ui.poi.model.PoiItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PoiFavoriteUpdater(
    completion: Continuation<*>?,
    private val owner: PoiViewModel,
    private val poi: PoiItem,
    private val favorite: Boolean,
    private val wasFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        try {
            val storageCache: StorageFeatureDefinition = owner.favoriteFilter.value.value
            val poiId: String = poi.id.toString()
            val call = MessageReadOrFavoriteCall(storageCache, poiId, favorite)
            // The request runs on the token store's dispatcher, not the caller's.
            withContext(storageCache.tokenStore.dispatcher) {
                NullableOrderCall(storageCache, call)()
            }
            owner.locationSource.reset()
            val searchFilter: PoiPage? = owner.searchFilter
            val items: List<PoiItem>? = searchFilter?.items
            items?.firstOrNull { it.id == poi.id }?.favorite = favorite
        } catch (exception: CancellationException) {
            // Cancellation skips the rollback below.
            throw exception
        } catch (exception: Exception) {
            // Other errors restore the earlier flag and re-send the item; trySend gives up without
            // suspending if the channel cannot take it.
            poi.favorite = wasFavorite
            owner.events.trySend(ItemSelectedEvent(poi))
            owner.onFailure(exception)
        }
    }
}
