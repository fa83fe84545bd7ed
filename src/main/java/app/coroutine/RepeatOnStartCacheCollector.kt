/*
 * Reruns the MainListAdapter overload of repeatOnStart each time the owner reaches STARTED and
 * cancels it when the owner drops below that state.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.list.MainListAdapter
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.launchRepeatOnStart(
    flow: Flow<List<AppStore>>,
    adapter: MainListAdapter
) {
    // Collection restarts from scratch on every start, and this call suspends until the lifecycle
    // is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        repeatOnStart(flow, adapter)
    }
}
