/*
 * Turns a callback-based HTTP call into a suspend function. run builds the HTTP request and
 * enqueues it with a RequestCallback that holds the continuation. It then suspends until that
 * callback resumes it with a Response.
 */
package sendrequest

import app.http.Failure
import app.http.Request
import app.http.Result as Response
import app.http.buildRequest
import app.request.SendRequestService as RequestService
import callbacks.RequestCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SendRequestJob(
    private val service: RequestService,
    private val request: Request
) {
    suspend fun run(): Response {
        return suspendCancellableCoroutine { cont ->
            try {
                val httpRequest = service.buildRequest(request)
                val call = service.client.newCall(httpRequest)
                call.enqueue(RequestCallback(cont, request, service))

                // Cancelling the waiting coroutine also cancels the in-flight call, so the request
                // does not keep running after its caller is gone.
                cont.invokeOnCancellation {
                    call.cancel()
                }

            } catch (e: Exception) {
                // Return failure directly instead of throwing
                cont.resume(Failure(request, e))
            }
        }
    }
}
