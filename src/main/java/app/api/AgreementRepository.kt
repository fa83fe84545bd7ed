package app.api

import app.settings.AgreementSettings as AgreementApi
import app.dispatch.AppDispatchers
import retrofit2.Retrofit
import app.session.SessionHolder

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
