/*
 * Collects the flow into a ListStateCollector built from the adapter and binding factory. Only the
 * newest list's handling runs to completion.
 */
package app.coroutine

import app.ui.adapter.PromotionAdapter
import app.ui.binding.AbstractRecyclerBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * This overload shares its name with others in the package and is chosen by its PromotionAdapter
 * and AbstractRecyclerBinding parameters.
 */
internal suspend fun repeatOnStart(
    flow: Flow<List<AppStore>>,
    adapter: PromotionAdapter,
    viewBindingFactory: AbstractRecyclerBinding
) {
    val collector = ListStateCollector(
        adapter = adapter,
        viewBindingFactory = viewBindingFactory
    )
    flow.collectLatest(collector)
}
