/*
 * Fetches a promotion's detail by its id as a string, maps it with the same id and stores it in
 * state. The loading indicator is shown around the call, and errors go to onFailure.
 * PromotionDetailFetch only runs this for its view model.
 */
package app.benefit.loader

import app.flow.ResponseMapper
import de.renralia.ui.loyalty.model.PromotionDetail

internal suspend fun PromotionDetailViewModel.fetchPromotionDetail() {
    showLoading()
    try {
        val response = repository.fetchPromotionDetail(promotion.id.toString())
        val detail = ResponseMapper.toPromotionDetail(response, promotion.id)
        state.value = detail
    } catch (ex: Exception) {
        onFailure(ex)
    } finally {
        hideLoading()
    }
}

/** SubmitContinuation's step: loads the promotion's detail (fetchPromotionDetail) for the view model. */
class PromotionDetailFetch(
    @Suppress("UNUSED_PARAMETER") scope: app.biometric3.BaseViewModel,
    private val viewModel: PromotionDetailViewModel
) {
    suspend fun run() = viewModel.fetchPromotionDetail()
}
