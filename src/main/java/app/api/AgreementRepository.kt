package app.api

import app.settings.AgreementSettings as AgreementApi
import app.dispatch.AppDispatchers
import retrofit2.Retrofit
import de.renralia.data.api.response.ImprintResponse
import de.renralia.data.api.response.TermsAndConditionResponse
import app.session.SessionHolder

class AgreementRepository(
    internal val api: AgreementApi,
    client: SessionHolder,
    retrofit: Retrofit,
    dispatchers: AppDispatchers
) : BaseApiClient(client, retrofit, dispatchers) {

    suspend fun getTermsAgreed(): Boolean {
        // Only the agreed flag is kept from the response; other fields are dropped.
        return request { api.termsAgreed() }.agreed
    }

    suspend fun getPrivacyAgreed(): Boolean {
        return request { api.privacyAgreed() }.agreed
    }

    /** The data-protection document (TermsFetcher). A successful call without a body throws. */
    suspend fun fetchReceiptCall(): TermsAndConditionResponse = checkNotNull(runRequest(suspend { api.getApplication() }).body) {
        "Non-empty response expected, but empty response received"
    }

    /** The imprint document (ErrorRepository). A successful call without a body throws. */
    suspend fun fetchImprint(): ImprintResponse = checkNotNull(runRequest(suspend { api.getDevelopment() }).body) {
        "Non-empty response expected, but empty response received"
    }

    /** The terms document (TermsSubmitter). A successful call without a body throws. */
    suspend fun extractResponseBody(): TermsAndConditionResponse = checkNotNull(runRequest(suspend { api.getAgeRestriction() }).body) {
        "Non-empty response expected, but empty response received"
    }
}

/**
 * runRequest with a block that returns the body itself (getTermsAgreed, getPrivacyAgreed): the body
 * goes through as a successful response, and an HTTP error as its error response, so that
 * runRequest's error handling (token renewal, API errors) applies as for the other calls.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> BaseApiClient.request(block: suspend () -> T): T =
    runRequest(suspend {
        try {
            retrofit2.Response.success(block())
        } catch (e: retrofit2.HttpException) {
            e.response() as retrofit2.Response<T>
        }
    }).body() as T
