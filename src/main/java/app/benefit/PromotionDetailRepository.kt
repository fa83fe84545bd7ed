/*
 * Loads a promotion's details by id: a query built from api and the id is fetched with
 * FetchZBodyRetry on api's io dispatcher, and the response is copied into PromotionDetailResponse.
 */
package app.benefit

import app.api.ConfigFeatureDefinition
import app.api.FetchZBodyRetry
import app.api.ServiceCallCoroutine
import app.benefit.model.PromotionDetailResponse
import app.factory.ImageUrlBuilder
import de.renralia.data.api.response.GetPromotionDetailResponse
import kotlinx.coroutines.withContext

class PromotionDetailRepository(
    private val api: ConfigFeatureDefinition,
    private val imageUrlMapper: ImageUrlBuilder
) {

    suspend fun fetchPromotionDetail(id: String): PromotionDetailResponse {
        val query = ServiceCallCoroutine(api, id)
        val response = withContext(api.dispatchers.io) {
            FetchZBodyRetry<GetPromotionDetailResponse>(api, query)
        }
        // No id or logo is carried over here, and the only derived field is imageUrl, which
        // imageUrlMapper builds from image.
        return PromotionDetailResponse(
            description = response.description,
            image = response.image,
            imageUrl = imageUrlMapper.buildImageUrl(response.image),
            linkTitle = response.linkTitle,
            linkUrl = response.linkUrl,
            name = response.name,
            subtitle = response.subtitle,
        )
    }

}
