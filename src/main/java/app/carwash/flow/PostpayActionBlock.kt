package app.carwash.flow

import app.api.exportDocumentCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The postpay success screen's "share receipt" menu action: downloads the receipt of this payment
 * as a PDF into the export cache and posts its Uri to navigationEvents, which the screen shares.
 * Failures reach the screen as a UiStateResult.
 */
class PostpayActionBlock(
    completion: Continuation<*>?,
    private val viewModel: PostpaySuccessViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getLoading().postValue(true)
        try {
            val uri = exportDocumentCoroutine(viewModel.paymentRepository.session, viewModel.extraFields)
            viewModel.navigationEvents.postValue(uri)
        } catch (e: Exception) {
            viewModel.handleCoroutineError(PostpayClickHandler(viewModel, 0), e)
        } finally {
            viewModel.getLoading().postValue(false)
        }
    }
}
