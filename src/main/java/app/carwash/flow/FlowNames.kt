package app.carwash.flow

import app.session.SessionHolder
import dashboard.ReceiptDetailLoader
import dashboard.ReceiptLoader
import dashboard.ReceiptResult

/*
 * The names under which the car-wash and prepay steps (LoadCarWashProducts, HandleScanResult,
 * PayForProductItem, PayWithGooglePay) read their view models and loaders.
 */

/** The session whose cache keeps the scanned payment object. */
val QrScanViewModel.paymentStorage: SessionHolder
    get() = qrRepository.storage

/** The pending 30 s scan timeout. */
val QrScanViewModel.timeoutTimer: TimeoutTask
    get() = timeoutTask

/** The screen's events. */
val QrScanViewModel.navigationEvents
    get() = events

/** The summary screen's events. */
val CarWashSummaryViewModel.showReceiptEvent
    get() = events

/**
 * Pays for one car-wash product with Google Pay: the values in the order of the car-wash payment
 * request (amount, article number, goods group text and code, payment data, card network,
 * payment type, QR identifier, quantity, unit price, car-wash session id).
 */
suspend fun ReceiptLoader.fetchReceipt(
    totalPrice: String,
    articleNumber: String,
    goodsGroupClearText: String,
    goodsGroupCode: String,
    brand: String,
    retailerName: String,
    label: String,
    qrCode: String,
    amountTanked: String,
    amountToPay: String,
    shortcutPaymentId: String,
): ReceiptResult = fetchReceipt(
    totalPrice, articleNumber, goodsGroupClearText, goodsGroupCode, brand, retailerName, label,
    qrCode, amountTanked, amountToPay, shortcutPaymentId,
)

/**
 * Pays for a pump allocation with Google Pay: the values in the order of the prepay request
 * (amount, index of the fuelling process, payment data, card network, payment type, pump number,
 * site id, session id).
 */
suspend fun ReceiptDetailLoader.fetchReceiptDetailed(
    totalPrice: String,
    transactionId: String,
    stationId: String,
    pumpId: String,
    label: String,
    pumpStandNumber: Int,
    siteId: String,
    sessionId: String,
): ReceiptResult = fetchReceiptDetailed(
    totalPrice, transactionId, stationId, pumpId, label, pumpStandNumber, siteId, sessionId,
)

/** SummaryActionHandler's launch block: pays for the chosen product with the Google Pay token and card network. */
class ProductPaymentCoroutine(
    completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: CarWashSummaryViewModel,
    private val token: String,
    private val network: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = StartProductPayment(viewModel, token, network)()
}

/** PrepaySummaryClickHandler's launch block: pays for the pump allocation with the Google Pay token and card network. */
class StartTransactionCoroutine(
    completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: PrepaySummaryViewModel,
    private val token: String,
    private val network: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PayWithGooglePay(viewModel, token, network)()
}
