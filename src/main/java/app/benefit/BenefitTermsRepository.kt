/*
 * Loads a benefit's terms text by id: it builds a query from api and the id, runs FetchZBodyAlt on
 * api's io dispatcher and returns only the response's tac field.
 */
package app.benefit

import app.api.ConfigFeatureDefinition
import app.api.FetchZBodyAlt
import app.api.ServiceCallCoroutine
import de.renralia.data.api.response.GetBenefitTermsResponse
import kotlinx.coroutines.withContext

/**
 * Fetches a benefit's terms-and-conditions text.
 */
class BenefitTermsRepository(
    private val api: ConfigFeatureDefinition
) {

    suspend fun fetchTerms(id: String): String {
        val query = ServiceCallCoroutine(api, id)
        val response = withContext(api.dispatchers.io) {
            FetchZBodyAlt<GetBenefitTermsResponse>(api, query)
        }
        return response.tac
    }

}
