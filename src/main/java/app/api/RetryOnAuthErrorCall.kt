/*
 * Runs one API call and turns its reply into either the successful response or an exception. A 2xx
 * reply is returned as is. Otherwise the error body is parsed as ErrorResponse: an access-token
 * error leads to a token update and a fresh runRequest, and other errors go to throwApiErrors.
 * Exceptions that are not already HttpException, NetworkApiException or cancellation are wrapped
 * in NetworkApiException.
 */
package app.api

import de.renralia.data.api.response.ErrorResponse
import app.api.HttpException
import app.api.NetworkApiException
import java.util.concurrent.CancellationException
import logging.AppLog
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RetryOnAuthErrorCall(
    private val block: suspend () -> Response<*>,
    private val repository: BaseApiClient,
) : suspend (CoroutineScope) -> Any {
    /** The form BaseApiClient.runRequest passes to withContext: the continuation slot comes last and is null. */
    constructor(block: suspend () -> Response<*>, repository: BaseApiClient, completion: Continuation<*>?) :
        this(block, repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The error-list helpers of BaseApiClient, on the errors of this client's reply.
    private val List<*>.hasUpdateAccessToken get() = BaseApiClient.hasUpdateAccessToken(repository, this)
    private fun List<*>.updateAccessToken() = BaseApiClient.updateAccessToken(repository, this)
    private fun List<*>.throwApiErrors(statusCode: Int) = BaseApiClient.throwApiErrors(statusCode, this)

    suspend operator fun invoke(): Any {
        try {
            val response = block()
            // isSuccessful on the raw OkHttp response means a code from 200 to 299, so a 204 with
            // no body is still returned here and the empty-body check is left to callers such as
            // FetchPdfCall.
            if (response.raw().isSuccessful) {
                return response
            } else if (response.errorBody() != null) {
                try {
                    // dispatcher is used as the Retrofit instance, so the error body is decoded by
                    // whichever converter it registers for ErrorResponse; no annotations are
                    // passed.
                    val adapter = repository.dispatcher.responseBodyConverter<ErrorResponse>(
                        ErrorResponse::class.java,
                        arrayOf(),
                    )
                    val errorResponse = adapter.convert(response.errorBody())

                    errorResponse?.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                        if (errors.hasUpdateAccessToken) {
                            AppLog.d("Retrying call with new accessToken.")
                            errors.updateAccessToken()

                            // The retry goes back through runRequest, so the second reply gets
                            // this same handling again.
                            return repository.runRequest(block)
                        } else {
                            errors.throwApiErrors(response.raw().code)
                        }
                    } ?: throw NetworkApiException(
                        "Invalid error response received from backend.",
                        null,
                    )
                } catch (throwable: Throwable) {
                    // Any other failure while reading the error body falls through to the generic error below.
                    if (throwable is HttpException) {
                        throw throwable
                    } else if (throwable is CancellationException) {
                        throw throwable
                    }
                }
            }

            // Reached for a non-2xx reply without an error body, or when reading that body failed;
            // the retrofit HttpException keeps the response and its code as the cause.
            throw NetworkApiException(
                "Invalid response received",
                retrofit2.HttpException(response),
            )
        } catch (throwable: Exception) {
            if (throwable is HttpException) {
                throw throwable
            } else if (throwable is NetworkApiException) {
                throw throwable
            } else if (throwable is CancellationException) {
                // This is the type behind coroutine cancellation, so it is rethrown rather than
                // wrapped, which keeps cancellation working.
                throw throwable
            }
            throw NetworkApiException(throwable.message, throwable)
        }
    }
}
