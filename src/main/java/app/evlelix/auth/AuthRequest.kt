package app.evlelix.auth

import app.api.ApiException
import app.api.DeviceRegistrar
import app.tokens.TokenExpiredException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The (result, error) callback of a registrar request that suspendRequestFirst waits on: a result
 * resumes the continuation with it. A TokenExpiredException is passed on unmapped, so that the
 * registrar can store the new token and run the call again; other errors go through
 * DeviceRegistrar.toApiException first.
 */
class AuthRequest<T>(
    private val registrar: DeviceRegistrar,
    private val continuation: CancellableContinuation<T>,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?, error: Any?) {
        when (error) {
            is TokenExpiredException -> continuation.resumeWithException(error)
            is ApiException -> continuation.resumeWithException(DeviceRegistrar.toApiException(registrar, error))
            is Throwable -> continuation.resumeWithException(error)
            else -> continuation.resume(result as T)
        }
    }
}
