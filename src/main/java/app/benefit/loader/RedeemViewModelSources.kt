package app.benefit.loader

import app.flow3.NewsPromotionLoader
import app.flow3.PromotionLoader

/**
 * The two sources of the promotion list (loadItems): the view model's flag is the screen's
 * promotionClicked argument; set, the list shows the promotions (repository), otherwise the
 * news (the loader the view model keeps as analytics).
 */
internal val RedeemViewModel.isStandardEdition: Boolean
    get() = enabled

internal val RedeemViewModel.loyalty: NewsPromotionLoader
    get() = analytics

internal suspend fun PromotionLoader.fetchPromotionItems() = fetchPromotions()

internal suspend fun NewsPromotionLoader.fetchPromotionItems() = fetchNews()
