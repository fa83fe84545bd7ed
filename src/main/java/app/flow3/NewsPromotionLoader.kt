/*
 * Loads promotions on the background dispatcher, keeps only the NEWS entries and maps each one
 * through toPromotion with the shared URL builder.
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

class NewsPromotionLoader(
    val service: ConfigFeatureDefinition,
    val urlResolver: ImageUrlBuilder
) {
    /**
     * Java callers see this method as fetchNewsPromotions. A response with no news entries yields
     * an empty list.
     */
    @JvmName("fetchNewsPromotions")
    suspend fun fetchNews() =
        (withContext(service.dispatchers.background, FetchDBodyAlt(service, FetchDeferredCall(service, null, 1), null)) as GetPromotionsResponse)
            .promotions
            .filter { it.type == PromotionType.NEWS }
            .map { toPromotion(it, urlResolver) }
}
