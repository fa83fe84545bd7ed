/*
 * Dispatches a scanned QR request, given as a key and value pair, to the matching load step. It
 * first clears the stored payment object and cancels the timeout timer.
 */
package app.carwash.flow

import kotlinx.coroutines.coroutineScope

class HandleScanResult(private val viewModel: QrScanViewModel, private val request: Pair<String, String>) {

    suspend operator fun invoke() {
        // Reset state for new operation
        viewModel.paymentStorage.cache.store?.put("payment_object", null)
        viewModel.timeoutTimer.cancel()

        // Any other key ends here, with only the reset above done.
        when (request.first) {
            "id" -> {
                coroutineScope {
                    LoadGasPumpAllocation(viewModel, request.second)()
                }
            }

            "carwashId" -> {
                coroutineScope {
                    LoadCarWashProducts(viewModel, request.second)()
                }
            }
        }
    }
}
