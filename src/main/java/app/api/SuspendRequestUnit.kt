package app.api

import app.auth2.RequestTracker
import app.navigation.NavigationActionHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the callback fires; cancelling the coroutine is
 * forwarded to the started call.
 */
internal suspend fun suspendRequestUnit(
	requestTracker: RequestTracker,
	params: DeviceRegistrar,
): Unit = suspendCancellableCoroutine { continuation ->
	val call = requestTracker(NavigationActionHandler(params) { continuation.resume(Unit) })
	// Errors from reading call.value are swallowed, so the cancellation handler never throws.
	continuation.invokeOnCancellation { runCatching(call::value) }
}
