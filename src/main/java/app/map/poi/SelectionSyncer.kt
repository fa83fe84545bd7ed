/*
 * Applies one set of paging load states to the fragment: error handling runs first, then the
 * loading and empty results are emitted to isBusy and isOnline in that order.
 */
package app.map.poi

import androidx.paging.CombinedLoadStates
import app.core.ResultStates
import de.renralia.ui.poi.MapFragment

class SelectionSyncer(private val fragment: MapFragment) {

    suspend fun sync(selection: CombinedLoadStates) {
        fragment.handleDataError(selection)
        val busy: Boolean = ResultStates
            .loadingOf(selection, fragment.poiAdapter)
        fragment.viewModel.isBusy.emit(busy)
        val online: Boolean = ResultStates
            .emptyOf(selection, fragment.poiAdapter)
        fragment.viewModel.isOnline.emit(online)
    }
}
