/*
 * Pays for the current gas pump allocation with the GOOGLE_PAY label. It requests a detailed
 * receipt, sets its price to the formatted amount to pay and navigates with ReceiptReceived. When
 * an Exception is caught, it navigates with PaymentFailed instead.
 */
package app.carwash.flow

class PayWithGooglePay(
    private val viewModel: PrepaySummaryViewModel,
    private val stationId: String,
    private val pumpId: String,
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        try {
            val allocation = viewModel.gasPumpAllocation

            // The request carries the allocation's amount, fueling process index, pump stand
            // number, site and session, plus the station and pump ids given to this class.
            val response = viewModel.paymentRepository.fetchReceiptDetailed(
                totalPrice = allocation.amountToPay.toString(),
                transactionId = allocation.indexOfFuelingProcess,
                stationId = stationId,
                pumpId = pumpId,
                label = "GOOGLE_PAY",
                pumpStandNumber = allocation.pumpStandNumber.toInt(),
                siteId = allocation.siteID,
                sessionId = allocation.sessionId
            )

            val receipt = response.receipt.apply {
                price = viewModel.paymentService.format(allocation.amountToPay)
            }
            viewModel.navigationEvents.post(ReceiptReceived(receipt))

        } catch (error: Exception) {
            // Any mapped Exception, including from the receipt request, is posted as PaymentFailed
            // (the failure screen).
            viewModel.handleError(error) { _ ->
                viewModel.navigationEvents.post(PaymentFailed())
            }
        } finally {
            viewModel.hideLoading()
        }
    }
}
