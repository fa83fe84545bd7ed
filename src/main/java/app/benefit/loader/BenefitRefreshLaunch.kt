package app.benefit.loader

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoyaltyCardViewModel.refreshBenefit() {
    // BenefitCodeFetcher receives this view model as both its loading flow and its card model.
    coroutineScope { BenefitCodeFetcher(this@refreshBenefit, this@refreshBenefit).fetch() }
}

/** The launch block that BenefitDialogFragment starts: the continuation slot comes first and is null. */
internal class BenefitRefreshLaunch(
    completion: Continuation<*>?,
    private val viewModel: LoyaltyCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshBenefit()
}
