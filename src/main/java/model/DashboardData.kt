package model

import barcode.LoyaltyBarcode
import de.renralia.ui.loyalty.model.PromotionItem

/**
 * The dashboard as loaded from the backend and kept in the session cache: the unread counts, the
 * last transactions, promotions and news, and the last car wash (null when there is none).
 */
data class DashboardData(
    val unreadMessageCount: Int,
    val unreadBenefit: Boolean,
    val lastTransactions: List<LoyaltyBarcode>,
    val lastPromotions: List<PromotionItem>,
    val lastNews: List<PromotionItem>,
    val lastCarwash: LoyaltyBarcode?
)
