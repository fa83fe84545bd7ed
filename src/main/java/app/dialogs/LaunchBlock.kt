package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.LaunchBlock(host: ReceiptViewModel) {
    // ResultParsingBlock reports its own exceptions; this scope waits for its children.
    coroutineScope { ResultParsingBlock(loadingHost = host, host = host) }
}
