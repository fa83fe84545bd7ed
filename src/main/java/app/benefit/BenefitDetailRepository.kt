/*
 * Loads one benefit's details by id and maps them into the app's BenefitDetailResponse. A query is
 * built from api and the id, and only the fetch runs on api's io dispatcher. The result is then
 * copied field by field, with imageUrlMapper adding built URLs for the image and the logo.
 */
package app.benefit

import app.api.ConfigFeatureDefinition
import app.api.FetchZBody
import app.api.ServiceCallCoroutine
import app.benefit.model.BenefitDetailResponse
import app.factory.ImageUrlBuilder
import de.renralia.data.api.response.GetBenefitDetailResponse
import kotlinx.coroutines.withContext

class BenefitDetailRepository(
    private val api: ConfigFeatureDefinition,
    private val imageUrlMapper: ImageUrlBuilder
) {

    suspend fun fetchDetail(id: String): BenefitDetailResponse {
        val query = ServiceCallCoroutine(api, id)
        val response = withContext(api.dispatchers.io) {
            FetchZBody<GetBenefitDetailResponse>(api, query)
        }
        // The id is the requested one and is not read from the response; logoUrl is null whenever
        // logo is null, while image always goes to buildImageUrl.
        return BenefitDetailResponse(
            id = id,
            activationsLeft = response.activationsLeft,
            benefitType = response.benefitType,
            code = response.code,
            codeType = response.codeType,
            deal = response.deal,
            description = response.description,
            expiredOn = response.expiredOn,
            image = response.image,
            imageUrl = imageUrlMapper.buildImageUrl(response.image),
            linkTitle = response.linkTitle,
            linkUrl = response.linkUrl,
            logo = response.logo,
            logoUrl = response.logo
                ?.let { imageUrlMapper.buildImageUrl(it) },
            maxActivations = response.maxActivations,
            name = response.name,
            oneTimeCode = response.oneTimeCode,
            subtitle = response.subtitle,
            validTo = response.validTo,
        )
    }

}
