/*
 * Fetches the receipt for host.receiptNumber and reads the body as a string. It trims two
 * characters from each end and posts the rest to shareEvent, with the loading indicator shown
 * throughout.
 */
package app.dialogs

import app.biometric3.BaseViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.ResultParsingBlock(loadingHost: BaseViewModel, host: ReceiptViewModel) {

    loadingHost.showLoading()

    try {
        try {
            // Strip the two leading and two trailing characters of the response
            host.shareEvent.postValue(
                (host.config.fetch(host.receiptNumber) as okhttp3.ResponseBody).string().drop(2).dropLast(2)
            )
        } catch (e: Exception) {
            // Failures, including a ClassCastException from the ResponseBody cast, go to
            // handleError instead of propagating.
            host.handleError(e)
        }
    }

    finally {
        // Runs even on cancellation or when handleError throws, so loading is always cleared.
        loadingHost.hideLoading()
    }
}
