/*
 * Sends one HTTP request and reports the outcome to a callback. The spec's method and UTF-8 body
 * are turned into a Request, and SendRequestJob runs on the dependencies' dispatcher. Success or
 * failure then becomes an ApiResponse passed to callback.value. The token's entry is removed from
 * the client cache before the callback runs.
 */
package app.http

import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.flow.LongBitSet
import app.request.SendRequestService as SendRequestDeps
import network.cache.NetworkCache

class RequestExecutor(
    private val client: HttpClient,
    private val spec: RequestSpec,
    private val token: Token2,
    private val callback: NetworkCache
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes last and is null. */
    constructor(client: HttpClient, spec: RequestSpec, token: Token2, callback: NetworkCache, completion: Continuation<*>?) :
        this(client, spec, token, callback)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // If the dependencies are of another type, this cast throws before anything is sent, and
        // the callback is never reached.
        val deps = client.dependencies as SendRequestDeps
        val methodName = when (spec.method) {
            HttpMethod.GET -> "GET"
            HttpMethod.POST -> "POST"
            HttpMethod.PUT -> "PUT"
            HttpMethod.PATCH -> "PATCH"
            HttpMethod.DELETE -> "DELETE"
        }
        val body = spec.body ?. let{LongBitSet(it, Charsets.UTF_8)}
        val request = Request(methodName, spec.url, spec.headers, body)
        val result = withContext(deps.dispatcher) {SendRequestJob(deps, request, null).run()}

        client.cache.remove(token.value)
        val response = when (result) {
            is Response -> try {
                val text = result.body?.bufferedReader(Charsets.UTF_8)?.readText()
                ApiResponse(
                    code = result.statusCode,
                    data = text,
                    headers = result.headers
                )
            } catch (ex: Exception) {
                // Reading the body can fail after a successful send; code -1 marks both this case
                // and transport failures.
                ApiResponse(code = -1, message = ex.message, error = ex)
            }
            is Failure -> ApiResponse(code = -1, message = result.exception.message, error = result.exception)
        }

        callback.value(response)
    }
}
