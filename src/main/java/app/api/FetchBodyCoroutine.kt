/*
 * Runs the block through api.runRequest and returns the Retrofit body, throwing
 * IllegalStateException when it is null.
 */
package app.api

import retrofit2.Response

suspend fun fetchBodyCoroutine(api: BaseApiClient, block: suspend () -> Any?): Any {
    val body = (api.runRequest(block) as Response<*>).body
    checkNotNull(body) { "Non-empty response expected, but empty response received" }
    return body
}
