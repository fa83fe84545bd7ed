package app.carwash.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The postpay success screen's car-wash button (shown when the receipt carries a car-wash code):
 * loads that car wash's products and posts them as UiStateProducts, which opens the products
 * screen. Failures reach the screen as a UiStateResult.
 */
class PostpaySuccessBlock(
    completion: Continuation<*>?,
    private val viewModel: PostpaySuccessViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val carwashId = viewModel.receipt.carWashQr ?: return
        viewModel.getLoading().value = true
        try {
            val products = viewModel.dataSource.fetchCarWashProducts(carwashId)
            viewModel.events.value = UiStateProducts(products)
        } catch (e: Exception) {
            viewModel.handleCoroutineError(PostpayClickHandler(viewModel, 0), e)
        } finally {
            viewModel.getLoading().value = false
        }
    }
}
