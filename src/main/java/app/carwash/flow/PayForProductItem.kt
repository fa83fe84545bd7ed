/*
 * Requests a receipt for the selected product and sets its price to the formatted unit price. It
 * then posts the receipt with the goods group text on showReceiptEvent; a failure posts an
 * ActionMessage instead. Loading is shown first and hidden in finally.
 */
package app.carwash.flow

class PayForProductItem(
    private val viewModel: CarWashSummaryViewModel,
    private val sessionId: String,
    private val articleId: String,
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        try {
            val price = viewModel.productDetail

            // sessionId is sent as brand and articleId as retailerName, the label is fixed to
            // GOOGLE_PAY, and amountTanked is always "1". Both totals use the unit price, and
            // viewModel.sessionId, not the constructor's, goes in shortcutPaymentId.
            val response = viewModel.paymentRepository.fetchReceipt(
                totalPrice = price.unitPrice.toString(),
                articleNumber = price.articleNumber,
                goodsGroupClearText = price.goodsGroupClearText,
                goodsGroupCode = price.goodsGroupCode,
                brand = sessionId,
                retailerName = articleId,
                label = "GOOGLE_PAY",
                qrCode = viewModel.qrcode,
                amountTanked = "1",
                amountToPay = price.unitPrice.toString(),
                shortcutPaymentId = viewModel.sessionId,
            )

            val receipt = response.receipt.apply {
                this.price = viewModel.paymentGateway.format(
                    currency = price.currency,
                    sum = price.unitPrice,
                )
            }
            viewModel.showReceiptEvent.post(
                ActionReceipt(
                    receipt,
                    price.goodsGroupClearText
                )
            )

        } catch (error: Exception) {
            // Any mapped Exception is posted as an ActionMessage with the product's goods group text.
            viewModel.handleError(error) { _ ->
                viewModel.events.post(ActionMessage(viewModel.productDetail.goodsGroupClearText))
            }
        } finally {
            viewModel.hideLoading()
        }
    }
}
