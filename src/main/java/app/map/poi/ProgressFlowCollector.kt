/*
 * Hands each load state of the POI adapter to a new SelectionSyncer, which applies it to the
 * fragment and its view model; collectLatest cancels a sync still running when newer load states
 * arrive.
 */
package app.map.poi

import androidx.paging.CombinedLoadStates
import de.renralia.ui.poi.MapFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProgressFlowCollector(private val fragment: MapFragment) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes last and is null. */
    constructor(fragment: MapFragment, completion: Continuation<*>?) :
        this(fragment)
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val selections: Flow<CombinedLoadStates> = fragment.poiAdapter.loadStateFlow
        selections.collectLatest { selection: CombinedLoadStates ->
            SelectionSyncer(fragment).sync(selection)
        }
    }
}
