package app.map.poi

import androidx.paging.PagingData
import de.renralia.ui.poi.MapFragment
import de.renralia.ui.poi.model.PoiItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

class SettingsFlowCollector(
    private val fragment: MapFragment
) {
    suspend fun collect() {
        val items: SharedFlow<PagingData<PoiItem>> = fragment.viewModel.pagedItems
        // A newer PagingData cancels the unfinished restore of the previous one, so only the
        // latest is submitted.
        items.collectLatest { array: PagingData<PoiItem> ->
            LayoutStateRestorer(fragment)
                .restore(array)
        }
    }
}
