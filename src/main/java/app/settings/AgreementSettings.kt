/*
 * Retrofit calls for the terms, data protection and public documents, each a suspend function with
 * a path relative to the base URL.
 */
package app.settings

import de.renralia.data.api.request.TermsAndConditionsAgreeRequest
import de.renralia.data.api.response.EmptyResponse
import de.renralia.data.api.response.ImprintResponse
import de.renralia.data.api.response.TermsAndConditionResponse
import de.renralia.data.api.response.TermsAndConditionsAgreedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Terms, data protection and the other documents, and the user's agreement to them. */
interface AgreementSettings {
    /**
     * The two agreed checks return the parsed body directly, so an HTTP error status is thrown
     * instead of returned; the other calls wrap the body in Response and leave the status to the
     * caller.
     */
    @GET("api/terms/v1/agreed")
    suspend fun termsAgreed(): TermsAndConditionsAgreedResponse

    @GET("api/data-protection/v1/agreed")
    suspend fun privacyAgreed(): TermsAndConditionsAgreedResponse

    /**
     * The body type is nullable because a success may come with no body; only the status tells the
     * outcome.
     */
    @POST("api/terms/v1/agree")
    suspend fun agreeCurrentVersions(@Body request: TermsAndConditionsAgreeRequest): Response<EmptyResponse?>

    @POST("api/data-protection/v1/agree")
    suspend fun setCookies(@Body request: TermsAndConditionsAgreeRequest): Response<EmptyResponse?>

    @GET("api/public/documents/v1/terms")
    suspend fun getAgeRestriction(): Response<TermsAndConditionResponse>

    @GET("api/public/documents/v1/data-protection")
    suspend fun getApplication(): Response<TermsAndConditionResponse>

    @GET("api/public/documents/v1/imprint")
    suspend fun getDevelopment(): Response<ImprintResponse>

    /**
     * The contact document comes in the same ImprintResponse shape as the imprint.
     */
    @GET("api/public/documents/v1/contact")
    suspend fun getSearch(): Response<ImprintResponse>
}
