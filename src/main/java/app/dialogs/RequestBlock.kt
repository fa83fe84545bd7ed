package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.RequestBlock(host: ReceiptViewModel, url: String) {
    // Exceptions from the request, including its child coroutines, go to handleError.
    try { coroutineScope { DashboardSectionCompanion(loadingHost = host, host = host, url = url) } }
    catch (e: Exception) { host.handleError(e) }
}
