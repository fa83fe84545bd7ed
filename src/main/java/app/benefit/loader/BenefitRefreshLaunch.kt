package app.benefit.loader

import Z9.B_2

internal suspend fun LoyaltyCardViewModel.refreshBenefit() {
    // BenefitCodeFetcher receives this view model as both its loading flow and its card model.
    B_2.g { BenefitCodeFetcher(this@refreshBenefit, this@refreshBenefit).fetch() }
}
