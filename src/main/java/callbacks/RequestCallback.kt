/*
 * Bridges an OkHttp callback to a suspended coroutine. Whichever of its two callbacks OkHttp calls
 * resumes the continuation with a Result for the same request.
 */
package callbacks

import app.http.Failure
import app.http.Request
import app.http.Result
import app.http.toResult
import app.request.SendRequestService
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback

/** Resumes [continuation] with the answer to [request]: its Response, or the Failure that ended the call. */
class RequestCallback(
    private val continuation: Continuation<Result>,
    private val request: Request,
    private val service: SendRequestService,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(Failure(request, e))
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        // Converting the response can itself throw IOException. Catching it still resumes the
        // continuation, with a Failure, instead of leaving the coroutine suspended.
        val result = try {
            toResult(request, response)
        } catch (e: IOException) {
            Failure(request, e)
        }
        continuation.resume(result)
    }
}
