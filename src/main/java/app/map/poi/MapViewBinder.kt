/*
 * Ties the noLocationRequest view, found inside the binding's content frame, to the view model's
 * isOnline flow by passing each emitted value to a VisibilityUpdater.
 */
package app.map.poi

import android.view.View
import app.ui.binding.SearchScreenBinding
import de.renralia.R
import de.renralia.ui.poi.MapFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MapViewBinder(
    private val host: SearchScreenBinding,
    private val fragment: MapFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes last and is null. */
    constructor(host: SearchScreenBinding, fragment: MapFragment, completion: Continuation<*>?) :
        this(host, fragment)
    override suspend fun invoke(scope: CoroutineScope) = bind()

    suspend fun bind() {
        val view: View = host.contentFrame.findViewById(R.id.noLocationRequest)
        val online: StateFlow<Boolean> = fragment.viewModel.isOnline
        // A StateFlow never completes, so this suspends until the launching coroutine is
        // cancelled.
        online.collectLatest(VisibilityUpdater(view))
    }
}
