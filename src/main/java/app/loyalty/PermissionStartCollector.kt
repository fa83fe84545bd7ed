/*
 * Ties collecting a state flow to a lifecycle: repeatOnLifecycle starts a new
 * PermissionStateCollector each time the owner reaches STARTED, cancels it when the owner drops
 * below, and suspends until the owner is destroyed.
 */
package app.loyalty

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.states.StateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionStartCollector(
    val lifecycleOwner: LifecycleOwner,
    val flow: MutableStateFlow<*>,
    val handler: StateHandler
) : suspend (CoroutineScope) -> Unit {

    // Collects only while the owner is at least started.
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            PermissionStateCollector(flow, handler)
        )
    }

}
