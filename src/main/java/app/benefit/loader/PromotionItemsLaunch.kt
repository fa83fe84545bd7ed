package app.benefit.loader

import Z9.B_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RedeemViewModel.launchPromotionItemsLoad() {
    // This only delegates. Loading state and failures are handled inside loadItems.
    B_2.g { loadItems() }
}

/** The launch block that PromotionListFragment starts: the continuation slot comes first and is null. */
internal class PromotionItemsLaunch(
    completion: Continuation<*>?,
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchPromotionItemsLoad()
}
