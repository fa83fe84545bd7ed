package app.map.poi

import android.view.View
import app.ui.binding.SearchScreenBinding
import de.renralia.ui.poi.MapFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class MapViewBinder(
    private val host: SearchScreenBinding,
    private val fragment: MapFragment
) {

    /**
     * Suspends for as long as the caller's coroutine lives, since a StateFlow never completes.
     */
    suspend fun bind() {
        val view: View = host.contentFrame.findViewById(R.id.noLocationRequest)
        val online: StateFlow<Boolean> = fragment.viewModel.isOnline
        // The noLocationRequest view tracks isOnline, which SelectionSyncer fills with the emptyOf
        // result; collectLatest drops a stale update.
        online.collectLatest(VisibilityUpdater(view))
    }
}
