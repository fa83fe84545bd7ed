/*
 * Runs ConnectionPoolCleaner for the owning pool on the IO dispatcher. Any exception it throws is
 * passed to AppLog.logger.d and goes no further, so the launching code never sees a cleanup
 * failure.
 */
package app.map.work

import logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(private val owner: ConnectionPool) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes last and is null. */
    constructor(owner: ConnectionPool, completion: Continuation<*>?) :
        this(owner)
    override suspend fun invoke(scope: CoroutineScope) = run()

    @PublishedApi
    internal suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                ConnectionPoolCleaner(owner, null).m(Unit)
            }
        } catch (exception: Exception) {
            // Cancellation exceptions are also caught here and only logged.
            AppLog.logger.d(exception)
        }
    }
}
