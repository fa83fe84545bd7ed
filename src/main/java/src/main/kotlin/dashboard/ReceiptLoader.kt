/*
 * Fetches a receipt for a voucher or gift-card transaction. The identifying fields go unchanged
 * into a VoucherRequest, including amounts given as cent strings, which are not parsed here. The
 * request is invoked on the service's IO dispatcher, and its result is wrapped in a ReceiptResult.
 */
package dashboard

import kotlinx.coroutines.withContext
import app.api.SessionFeatureDefinition

class ReceiptLoader(
    private val service: SessionFeatureDefinition
) {
    suspend fun fetchReceipt(
        siteUuid: String,
        accountNumber: String,
        gcNumber: String,
        gcAmountCents: String,
        transactionDateTime: String,
        amountCents: String,
        siteSign: String,
        cashRegisterNumber: String,
        transactionNumber: String,
        barcode: String,
        voucherCode: String
    ): ReceiptResult {
        val request = VoucherRequest(
            service = service,
            siteUuid = siteUuid,
            accountNumber = accountNumber,
            gcNumber = gcNumber,
            gcAmountCents = gcAmountCents,
            transactionDateTime = transactionDateTime,
            amountCents = amountCents,
            siteSign = siteSign,
            cashRegisterNumber = cashRegisterNumber,
            transactionNumber = transactionNumber,
            barcode = barcode,
            voucherCode = voucherCode
        )

        // Running on the IO dispatcher keeps the blocking request off the caller's thread;
        // failures propagate to the caller unhandled.
        val result = withContext(service.dispatchers.io) {
            request()
        }

        return ReceiptResult(
            receipt = result
        )
    }
}
