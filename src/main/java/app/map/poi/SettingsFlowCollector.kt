/*
 * Passes each PagingData from the view model's pagedItems to a new LayoutStateRestorer, which
 * submits it to the POI adapter while keeping the list's scroll state. collectLatest cancels the
 * handling of an older page when a newer one arrives, and collecting a SharedFlow never completes
 * on its own.
 */
package app.map.poi

import androidx.paging.PagingData
import de.renralia.ui.poi.MapFragment
import de.renralia.ui.poi.model.PoiItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingsFlowCollector(
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, fragment: MapFragment) :
        this(fragment)
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val items: SharedFlow<PagingData<PoiItem>> = fragment.viewModel.pagedItems
        items.collectLatest { array: PagingData<PoiItem> ->
            LayoutStateRestorer(fragment)
                .restore(array)
        }
    }
}
