package app.benefit.loader

import Z9.B_2

internal suspend fun LoyaltyCardViewModel.launchBenefitDetailLoad() {
    // This only delegates. Loading state and failures are handled inside loadBenefitDetail.
    B_2.g { loadBenefitDetail() }
}
