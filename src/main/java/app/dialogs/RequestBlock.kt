/*
 * Runs DashboardSectionCompanion for the given url and sends any Exception it throws to
 * host.handleError. The RequestBlock class wraps this call as a suspend lambda over a
 * CoroutineScope.
 */
package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.RequestBlock(host: ReceiptViewModel, url: String) {
    // coroutineScope waits for every child and rethrows a child's failure here, so the catch also
    // sees errors from child coroutines.
    try { coroutineScope { DashboardSectionCompanion(loadingHost = host, host = host, url = url) } }
    catch (e: Exception) { host.handleError(e) }
}

/** The launch block that ReceiptViewModel starts: the continuation slot comes first and is null. */
internal class RequestBlock(
    completion: Continuation<*>?,
    private val host: ReceiptViewModel,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the stored host and url to the extension function.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.RequestBlock(host, url)
}
