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
	requestTracker: (Function1<Any?, Any?>) -> Any?,
	params: DeviceRegistrar,
): Unit = suspendCancellableCoroutine { continuation ->
	val call = requestTracker(NavigationActionHandler(continuation, 20, params)) as RequestTracker
	// Errors from cancelling the call are swallowed, so the cancellation handler never throws.
	continuation.invokeOnCancellation { runCatching(call::cancel) }
}
