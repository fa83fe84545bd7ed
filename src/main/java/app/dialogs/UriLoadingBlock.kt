/*
 * Shows loading and fetches a Uri for the receipt from the session. It posts that Uri as an
 * OpenUriEvent to pdfState; exceptions propagate to the caller.
 */
package app.dialogs

import android.net.Uri
import app.biometric3.BaseViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun CoroutineScope.UriLoadingBlock(loadingHost: BaseViewModel, host: ReceiptViewModel) {

    loadingHost.showLoading()

    try {
        host.pdfState.post(
            OpenUriEvent(host.dataSource.session.fetchUri(host.receiptNumber) as Uri)
        )
    }

    finally {
        // Clears loading whether the fetch succeeds or throws.
        loadingHost.hideLoading()
    }
}
