package app.benefit.loader

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RedeemViewModel.launchPromotionItemsLoad() {
    // This only delegates. Loading state and failures are handled inside loadItems.
    coroutineScope { loadItems() }
}

/** The launch block that PromotionListFragment starts: the continuation slot comes first and is null. */
internal class PromotionItemsLaunch(
    completion: Continuation<*>?,
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchPromotionItemsLoad()
}
