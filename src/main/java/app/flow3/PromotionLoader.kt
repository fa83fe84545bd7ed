/*
 * Issues the same promotions request as NewsPromotionLoader but keeps only the PROMOTION entries,
 * converting each one with toPromotion.
 */
package app.flow3

import app.api.ConfigFeatureDefinition
import app.api.FetchDBodyAlt
import app.api.FetchDeferredCall
import app.factory.ImageUrlBuilder
import app.flow.toPromotion
import de.renralia.data.api.model.loyalty.PromotionType
import de.renralia.data.api.response.GetPromotionsResponse
import kotlinx.coroutines.withContext

class PromotionLoader(
    val service: ConfigFeatureDefinition,
    val urlResolver: ImageUrlBuilder
) {
    /**
     * Each call makes its own request, and the cast throws if the block returns anything other
     * than GetPromotionsResponse.
     */
    suspend fun fetchPromotions() =
        (withContext(service.dispatchers.background, FetchDBodyAlt(service, FetchDeferredCall(service, null, 1), null)) as GetPromotionsResponse)
            .promotions
            .filter { it.type == PromotionType.PROMOTION }
            .map { toPromotion(it, urlResolver) }
}
