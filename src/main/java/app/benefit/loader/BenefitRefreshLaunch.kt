package app.benefit.loader

import Z9.B_2

internal suspend fun LoyaltyCardViewModel.refreshBenefit() {
    // BenefitCodeFetcher receives this view model in both its first and third arguments.
    B_2.g(BenefitCodeFetcher(this, null, this))
}
