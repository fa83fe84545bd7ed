/*
 * Reads a bitmap from url on the bundle scope's dispatcher and posts it to bitmapEvent, with
 * loading shown on scope meanwhile. Errors propagate to the caller after loading is hidden.
 */
package app.dialogs

import app.biometric3.BaseViewModel
import app.dialogs.ReceiptViewModel as ImageHost
import app.transactions.data.ResponseBodyReader
import kotlinx.coroutines.withContext

internal suspend fun loadBitmapCoroutine(scope: BaseViewModel, host: ImageHost, url: String) {
    scope.showLoading()
    try {
        val client = host.bundle.scope
        val bmp = withContext(client.dispatcher) {
            ResponseBodyReader(host.bundle, url)
        }
        host.bitmapEvent.setValue(bmp)
    } finally {
        scope.hideLoading()
    }
}
