/*
 * Passes each flow value to a StateAction built on the handler; collectLatest cancels the action
 * still running for an older value once a newer one arrives.
 */
package app.loyalty

import app.states.StateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class PermissionStateCollector(
    val flow: MutableStateFlow<*>,
    val handler: StateHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(StateAction(handler))
    }

}
