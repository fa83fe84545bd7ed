package app.benefit.loader

import Z9.B_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoyaltyCardViewModel.refreshBenefit() {
    // BenefitCodeFetcher receives this view model as both its loading flow and its card model.
    B_2.g { BenefitCodeFetcher(this@refreshBenefit, this@refreshBenefit).fetch() }
}

/** The launch block that BenefitDialogFragment starts: the continuation slot comes first and is null. */
internal class BenefitRefreshLaunch(
    completion: Continuation<*>?,
    private val viewModel: LoyaltyCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshBenefit()
}
