package app.api

/**
 * Executes the [call] through the [client] and returns the response body.
 * Fails when the [call] fails or when the response body is empty.
 */
class ResponseBodyExtractor(
    private val client: BaseApiClient,
    private val call: ApiCallDispatch
) {

    /**
     * Throws IllegalStateException when the response body is null.
     */
    suspend fun extract(): Any {
        val response = client.runRequest(call)
        return response.body ?: error("Non-empty response expected, but empty response received")
    }
}
