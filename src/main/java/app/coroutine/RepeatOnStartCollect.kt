/*
 * Runs collectNewsList only while the owner is at least STARTED, so no list reaches the adapter
 * while it is stopped.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.adapter.PromotionAdapter
import app.ui.binding.AbstractRecyclerBinding
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.launchCollectNewsList(
    flow: Flow<List<AppStore>>,
    adapter: PromotionAdapter,
    viewBindingFactory: AbstractRecyclerBinding
) {
    // The block is cancelled on stop and relaunched on the next start, so the flow is collected
    // again each time.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectNewsList(flow, adapter, viewBindingFactory)
    }
}
