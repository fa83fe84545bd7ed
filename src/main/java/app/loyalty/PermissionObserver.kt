/*
 * Runs ObserverAction in a nested coroutineScope, returning only once every coroutine it starts
 * has finished.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PermissionObserver(val viewModel: PermissionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(ObserverAction(viewModel))
    }

}
