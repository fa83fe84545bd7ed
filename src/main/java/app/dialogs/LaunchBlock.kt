package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.LaunchBlock(host: ReceiptViewModel) {
    // ResultParsingBlock reports its own exceptions; this scope waits for its children.
    coroutineScope { ResultParsingBlock(loadingHost = host, host = host) }
}

/** The launch block that ReceiptViewModel starts: the continuation slot comes first and is null. */
internal class LaunchBlock(
    completion: Continuation<*>?,
    private val host: ReceiptViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.LaunchBlock(host)
}
