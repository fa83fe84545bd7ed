/*
 * Flushes the logger and runs FetchAgreedCall on the client scope's dispatcher. It then records
 * the start time and a SUCCESS or FAILED state. Ordinary failures are logged, not thrown.
 */
package app.sync

import app.api.ApiCallDispatcher
import app.api.FetchAgreedCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

private suspend fun timedSyncCoroutine(owner: SyncRepository) {
    // Marks the start of the attempt and is recorded on both success and failure.
    val startTime = System.currentTimeMillis()
    try {
        val deps = owner.bundle
        deps.logger.flush()
        val client = deps.client
        val info = ApiCallDispatcher(client)
        withContext(client.scope.dispatcher) {
            FetchAgreedCall(client, info)
        }
        owner.recordSync(startTime)
        owner.syncState.setValue(SyncState.SUCCESS)
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of being recorded as a failed
        // sync.
        throw exception
    } catch (exception: Exception) {
        AppLog.logError(exception)
        owner.recordSync(startTime)
        owner.syncState.setValue(SyncState.FAILED)
    }
}

/** The offline refresh's sync (SyncRepository.start): timedSyncCoroutine under a name the view model can call. */
internal suspend fun runTimedSync(owner: SyncRepository) = timedSyncCoroutine(owner)
