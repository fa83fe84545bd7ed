/*
 * Feeds each emitted list into a PromotionDetailsUpdater built from the card binding factory and
 * monitor.
 */
package app.coroutine

import app.ui.binding.AbstractCardBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun repeatOnStart(
    flow: Flow<List<AppStore>>,
    viewBindingFactory: AbstractCardBinding,
    monitor: PromotionDetailCard
) {
    val storeCollector = PromotionDetailsUpdater(
        viewBindingFactory = viewBindingFactory,
        monitor = monitor
    )
    // collectLatest drops the updater's in-progress work for an older list as soon as a newer one
    // arrives.
    flow.collectLatest(storeCollector)
}
