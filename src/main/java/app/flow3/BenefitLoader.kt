/*
 * Fetches the benefit list on the background dispatcher and turns each response entry into a
 * BenefitModel. Each model carries resolved image and logo URLs next to the raw values.
 */
package app.flow3

import app.api.ConfigFeatureDefinition
import app.api.FetchDBody
import app.api.FetchDeferredCall
import app.benefit.BenefitModel
import app.factory.ImageUrlBuilder
import de.renralia.data.api.response.GetBenefitsResponse
import kotlinx.coroutines.withContext

class BenefitLoader(
    val service: ConfigFeatureDefinition,
    val urlResolver: ImageUrlBuilder
) {
    /**
     * The background block's result is cast to GetBenefitsResponse, so any other result type
     * throws here. A missing logo stays null rather than being passed to buildImageUrl, while the
     * image URL is resolved for every benefit.
     */
    suspend fun fetchBenefits() =
        (withContext(service.dispatchers.background, FetchDBody(service, FetchDeferredCall(service, null, 0), null)) as GetBenefitsResponse)
            .benefits
            .map { benefit ->
                BenefitModel(
                    benefit.activateAble,
                    benefit.deal,
                    benefit.expiredOn,
                    benefit.id,
                    benefit.image,
                    urlResolver.buildImageUrl(benefit.image),
                    benefit.logo,
                    benefit.logo?.let { urlResolver.buildImageUrl(it) },
                    benefit.name,
                    benefit.type
                )
            }
}
