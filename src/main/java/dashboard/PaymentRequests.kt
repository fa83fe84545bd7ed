package dashboard

import app.api.NonNullOrderCall
import app.api.NonNullVoucherCall
import app.api.PayCarWashWithGooglePayCall
import app.api.PayWithGooglePayCall
import app.api.SessionFeatureDefinition
import de.renralia.ui.model.Receipt

/** What ReceiptLoader and ReceiptDetailLoader hand back: the receipt of a Google Pay payment. */
class ReceiptResult(val receipt: Receipt)

/**
 * ReceiptLoader's request: pays for a car-wash product with Google Pay
 * (`api/payment/v1/carwash/google-pay`). The values go into the request in the order given, which
 * is the order of PayCarWashWithGooglePayRequest (amount, article number, goods group text and
 * code, payment data, network, type, QR identifier, quantity, unit price, session id); the answer
 * must hold the receipt.
 */
internal class VoucherRequest(
    private val service: SessionFeatureDefinition,
    private val siteUuid: String,
    private val accountNumber: String,
    private val gcNumber: String,
    private val gcAmountCents: String,
    private val transactionDateTime: String,
    private val amountCents: String,
    private val siteSign: String,
    private val cashRegisterNumber: String,
    private val transactionNumber: String,
    private val barcode: String,
    private val voucherCode: String,
) {
    suspend operator fun invoke(): Receipt = NonNullVoucherCall(
        service,
        PayCarWashWithGooglePayCall(
            service, siteUuid, accountNumber, gcNumber, gcAmountCents, transactionDateTime,
            amountCents, siteSign, cashRegisterNumber, transactionNumber, barcode, voucherCode,
        ),
    )() as Receipt
}

/**
 * ReceiptDetailLoader's request: pays for a pump allocation with Google Pay
 * (`api/payment/v1/prepay/google-pay`). The values go into the request in the order given, the
 * order of PayWithGooglePayRequest (amount, index of the fuelling process, payment data, network,
 * type, pump number, site id, session id); the answer must hold the receipt.
 */
internal class DetailRequest(
    private val service: SessionFeatureDefinition,
    private val transactionDate: String,
    private val transactionTime: String,
    private val transactionNumber: String,
    private val transactionSequentialNumber: String,
    private val transactionType: String,
    private val kind: Int,
    private val siteUuid: String,
    private val receiptMappingUUID: String,
) {
    suspend operator fun invoke(): Receipt = NonNullOrderCall(
        service,
        PayWithGooglePayCall(
            service, transactionDate, transactionTime, transactionNumber, transactionSequentialNumber,
            transactionType, kind, siteUuid, receiptMappingUUID,
        ),
    )() as Receipt
}
