package app.api

import app.auth2.RequestTracker
import app.evlelix.auth.AuthRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the callback delivers a result; cancelling the coroutine
 * is forwarded to the started call.
 */
internal suspend fun <T> suspendRequestFirst(
	requestTracker: (Function2<Any?, Any?, Unit>) -> Any?,
	params: DeviceRegistrar,
): T = suspendCancellableCoroutine { continuation ->
	val call = requestTracker(AuthRequest<T>(params, continuation)) as RequestTracker
	// Errors from cancelling the call are swallowed, so the cancellation handler itself never
	// throws.
	continuation.invokeOnCancellation { runCatching(call::cancel) }
}
