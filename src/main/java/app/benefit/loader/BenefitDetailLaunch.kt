package app.benefit.loader

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoyaltyCardViewModel.launchBenefitDetailLoad() {
    // This only delegates. Loading state and failures are handled inside loadBenefitDetail.
    coroutineScope { loadBenefitDetail() }
}

/** The launch block that LoyaltyCardViewModel starts: the continuation slot comes first and is null. */
internal class BenefitDetailLaunch(
    completion: Continuation<*>?,
    private val viewModel: LoyaltyCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchBenefitDetailLoad()
}
