package app.api

import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * BaseApiClient.runRequest as the Kotlin callers call it: with a suspend request block. Forwards
 * to the Java runRequest (which Kotlin sees as a suspend function of a Function1), which runs the
 * block on the io dispatcher (and once more after a new access token). Returns the block's result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> BaseApiClient.runRequest(block: suspend () -> R): R =
    runRequest(block as Function1<Continuation<R>, Any?>) as R

/** The form with the error and body types named: the response of a nullable body. */
@JvmName("runRequestOf")
suspend fun <E, T> BaseApiClient.runRequest(block: suspend () -> Response<T?>): Response<T?> =
    runRequest<Response<T?>>(block)

/** The body of a response, as the callers of runRequest read it. */
val <T> Response<T>.body: T? get() = body()
