/*
 * Keeps the PromotionAdapter overload of repeatOnStart active only while the owner is STARTED or
 * later.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.adapter.PromotionAdapter
import app.ui.binding.AbstractRecyclerBinding
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.launchRepeatOnStart(
    flow: Flow<List<AppStore>>,
    adapter: PromotionAdapter,
    viewBindingFactory: AbstractRecyclerBinding
) {
    // Each stop cancels the running collection and each restart begins a new one. The caller stays
    // suspended until destruction.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        repeatOnStart(flow, adapter, viewBindingFactory)
    }
}
