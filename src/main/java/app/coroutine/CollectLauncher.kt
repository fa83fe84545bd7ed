/*
 * Collects the flow into a NewsListUpdater built from the promotion adapter and binding factory,
 * and suspends until the flow completes.
 */
package app.coroutine

import app.ui.adapter.PromotionAdapter
import app.ui.binding.AbstractRecyclerBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectNewsList(
    flow: Flow<List<AppStore>>,
    adapter: PromotionAdapter,
    viewBindingFactory: AbstractRecyclerBinding
) {
    val asyncCollector = NewsListUpdater(
        adapter = adapter,
        viewBindingFactory = viewBindingFactory
    )
    // With collectLatest, a newly emitted list cancels the updater's still-running handling of the
    // previous list.
    flow.collectLatest(asyncCollector)
}
