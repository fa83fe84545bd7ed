/*
 * Suspends a producer until its channel closes, then runs onClose. Since onClose sits in finally,
 * it also runs when the wait is cancelled.
 */
package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun awaitClose2(producerScope: ProducerScope<*>, onClose: () -> Unit) {

    // The Job identity check requires the call to come from the producer's own coroutine.
    if (coroutineContext[Job] !== producerScope)
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")

    try {

        // Resumes once the channel closes.
        suspendCancellableCoroutine<Unit> { k ->

            // Setup the close callback
            producerScope.invokeOnClose { k.resume(Unit) }
        }

    } finally {
        onClose.invoke()
    }
}
