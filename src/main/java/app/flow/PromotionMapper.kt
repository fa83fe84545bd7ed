package app.flow

import app.factory.ImageUrlBuilder
import de.renralia.data.api.model.loyalty.Promotion
import de.renralia.ui.loyalty.model.PromotionItem

/** A promotion of the backend as the lists show it: with the URL that its image loads from. */
fun toPromotion(promotion: Promotion, urlResolver: ImageUrlBuilder): PromotionItem =
    PromotionItem(
        id = promotion.id,
        image = promotion.image,
        imageUrl = urlResolver.buildImageUrl(promotion.image),
        name = promotion.name,
        type = promotion.type
    )

object PromotionMapper {
    @JvmStatic
    fun toUiModel(promotion: Promotion, urlResolver: ImageUrlBuilder): PromotionItem = toPromotion(promotion, urlResolver)
}
