package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** PermissionObserver's scope block: starts the nearest-POI lookup as a child of the scope. */
class ObserverAction(private val viewModel: PermissionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { NearestPoiLoader(viewModel).invoke(this) }
    }
}
