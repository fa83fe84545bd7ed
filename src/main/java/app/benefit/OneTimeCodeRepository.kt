/*
 * Loads a benefit's one-time code by id, running FetchResponseCoroutine on api's io dispatcher and
 * keeping only the code and its type from the response.
 */
package app.benefit

import app.api.ConfigFeatureDefinition
import app.api.FetchResponseCoroutine
import app.api.ServiceCallCoroutine
import app.benefit.model.OneTimeCode
import de.renralia.data.api.response.BenefitOneTimeCodeResponse
import kotlinx.coroutines.withContext

/**
 * Fetches a benefit's one-time code.
 */
class OneTimeCodeRepository(
    private val api: ConfigFeatureDefinition
) {

    suspend fun fetchOneTimeCode(id: String): OneTimeCode {
        val query = ServiceCallCoroutine(api, id)
        // Only the fetch switches dispatcher; building the query and the returned OneTimeCode stay
        // on the caller's context.
        val response = withContext(api.dispatchers.io) {
            FetchResponseCoroutine<BenefitOneTimeCodeResponse>(api, query)
        }

        return OneTimeCode(
            code = response.code,
            type = response.type
        )
    }

}
