package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.ErrorHandlingBlock(host: ReceiptViewModel) {
    // Failures from the load, including its child coroutines, reach handleError instead of
    // propagating.
    try { coroutineScope { UriLoadingBlock(loadingHost = host, host = host) } }
    catch (e: Exception) { host.handleError(e) }
}

/** The launch block that the receipt menu (MenuItemClickListener) starts: the continuation slot comes first and is null. */
internal class ErrorHandlingBlock(
    completion: Continuation<*>?,
    private val host: ReceiptViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ErrorHandlingBlock(host)
}
