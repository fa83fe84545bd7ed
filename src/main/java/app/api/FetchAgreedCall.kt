/*
 * Runs a response-returning block through the client's runRequest error handling and returns the
 * body, throwing IllegalStateException when the body is null.
 */
package app.api

import retrofit2.Response

internal class FetchAgreedCall<T : Any>(
    private val repository: BaseApiClient,
    private val block: suspend () -> Response<T>,
) {
    suspend operator fun invoke(): T {
        val response = repository.runRequest(block)
        return checkNotNull(response.body()) {
            "Non-empty response expected, but empty response received"
        }
    }
}
