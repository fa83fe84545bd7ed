/*
 * Retrofit calls for loyalty, each a suspend function returning Response so the caller checks the
 * HTTP status before reading the body.
 */
package app.settings

import de.renralia.data.api.response.BenefitOneTimeCodeResponse
import de.renralia.data.api.response.GetBenefitDetailResponse
import de.renralia.data.api.response.GetBenefitTermsResponse
import de.renralia.data.api.response.GetBenefitsResponse
import de.renralia.data.api.response.GetPromotionDetailResponse
import de.renralia.data.api.response.GetPromotionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Loyalty: benefits with detail, terms and one-time code, and promotions with detail. */
interface ConfigSettings {
    @GET("api/loyalty/v1/benefits")
    suspend fun getBenefits(): Response<GetBenefitsResponse>

    @GET("api/loyalty/v1/promotions")
    suspend fun getPromotions(): Response<GetPromotionsResponse>

    /**
     * Retrofit fills {id} with the id argument, path-encoded; the terms, detail and one-time-code
     * calls key the same benefit the same way.
     */
    @GET("api/loyalty/v1/benefits/{id}")
    suspend fun load(@Path("id") id: String): Response<GetBenefitDetailResponse>

    @GET("api/loyalty/v1/benefits/{id}/terms")
    suspend fun fetch(@Path("id") id: String): Response<GetBenefitTermsResponse>

    @GET("api/loyalty/v1/promotions/{id}")
    suspend fun get(@Path("id") id: String): Response<GetPromotionDetailResponse>

    @POST("api/loyalty/v1/benefits/{id}/one-time-code")
    suspend fun query(@Path("id") id: String): Response<BenefitOneTimeCodeResponse>
}
