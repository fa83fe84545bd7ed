/*
 * Runs the card-binding overload of repeatOnStart only while the owner is at least STARTED,
 * relaunching it after every stop.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.AbstractCardBinding
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.launchRepeatOnStart(
    flow: Flow<List<AppStore>>,
    viewBindingFactory: AbstractCardBinding,
    monitor: PromotionDetailCard
) {
    // Control returns to the caller only once the lifecycle is destroyed, so launch this from its
    // own coroutine.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        repeatOnStart(flow, viewBindingFactory, monitor)
    }
}
