package app.api

import app.auth2.RequestTracker
import app.evlelix.auth.AuthRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the callback delivers a result; cancelling the coroutine
 * is forwarded to the started call.
 */
internal suspend fun suspendRequestFirst(
	requestTracker: RequestTracker,
	params: DeviceRegistrar,
): AuthRequest = suspendCancellableCoroutine { continuation ->
	val call = requestTracker(AuthRequest(params) { response -> continuation.resume(response) })
	// Errors from reading call.value are swallowed, so the cancellation handler itself never
	// throws.
	continuation.invokeOnCancellation { runCatching(call::value) }
}
