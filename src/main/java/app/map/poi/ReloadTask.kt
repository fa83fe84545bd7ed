package app.map.poi

import de.renralia.ui.poi.MapFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The map screen's answer to a ReloadEvent: the station list loads again from its paging source.
 * The form Java launches: the continuation slot comes last and is null.
 */
class ReloadTask(
    private val fragment: MapFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.poiAdapter.refresh()
}
