package app.benefit.loader

import Z9.B_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoyaltyCardViewModel.launchBenefitDetailLoad() {
    // This only delegates. Loading state and failures are handled inside loadBenefitDetail.
    B_2.g { loadBenefitDetail() }
}

/** The launch block that LoyaltyCardViewModel starts: the continuation slot comes first and is null. */
internal class BenefitDetailLaunch(
    completion: Continuation<*>?,
    private val viewModel: LoyaltyCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchBenefitDetailLoad()
}
