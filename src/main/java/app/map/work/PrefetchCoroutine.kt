package app.map.work

import logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefetchCoroutine(private val owner: ConnectionPool) {
    @PublishedApi
    internal suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                // Failures are only logged at debug level, so cleanup errors never reach the
                // caller.
                ConnectionPoolCleaner(owner).execute(Parameters.none)
            }
        } catch (exception: Exception) {
            AppLog.logger.d(exception)
        }
    }
}
