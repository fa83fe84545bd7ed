package app.api

import api.AgreementApi
import coroutines.AppDispatchers
import retrofit2.Retrofit
import session.SessionHolder

class AgreementRepository(
    private val api: AgreementApi,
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
}
