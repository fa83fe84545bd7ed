package app.api

internal class ApiCallDispatcher(
    private val service: BaseApiClient,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(): Any {
        // Each index needs the matching client type or the cast throws; indexes above 2 fetch
        // session config.
        return when (caseIndex) {
            0 -> (service as AuthApiClient).authApi.fetchAuth()
            1 -> (service as TokenApiClient).tokenApi.fetchToken()
            2 -> (service as DetailFeatureDefinition).detailConfig.fetchDetailConfig()
            else -> (service as SessionFeatureDefinition).sessionConfig.fetchSessionConfig()
        }
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: ApiCallDispatcher): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })
