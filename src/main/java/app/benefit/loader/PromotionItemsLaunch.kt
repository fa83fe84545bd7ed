package app.benefit.loader

import Z9.B_2

internal suspend fun RedeemViewModel.launchPromotionItemsLoad() {
    // This only delegates. Loading state and failures are handled inside loadItems.
    B_2.g { loadItems() }
}
