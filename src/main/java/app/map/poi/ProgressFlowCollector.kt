package app.map.poi

import androidx.paging.CombinedLoadStates
import de.renralia.ui.poi.MapFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ProgressFlowCollector(private val fragment: MapFragment) {

    suspend fun collect() {
        val selections: Flow<CombinedLoadStates> = fragment.poiAdapter.loadStateFlow
        // A new load state cancels any sync still running for the previous one.
        selections.collectLatest { selection: CombinedLoadStates ->
            SelectionSyncer(fragment).sync(selection)
        }
    }
}
