package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.ErrorHandlingBlock(host: ReceiptViewModel) {
    // Failures from the load, including its child coroutines, reach handleError instead of
    // propagating.
    try { coroutineScope { UriLoadingBlock(loadingHost = host, host = host) } }
    catch (e: Exception) { host.handleError(e) }
}
