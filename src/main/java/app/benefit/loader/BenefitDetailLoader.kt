/*
 * Fetches the card's benefit detail and maps it with the view model's resources and repository. It
 * then posts the detail through PostDetailCoroutine on the network dispatcher, and any exception
 * from these steps goes to onFailure.
 */
package app.benefit.loader

import app.flow.BenefitDetailMapper
import kotlinx.coroutines.withContext

class BenefitDetailLoader(
    private val viewModel: LoyaltyCardViewModel
) {

    suspend fun load() {

        try {
            val benefitEntity = viewModel.analytics.fetchDetail(viewModel.cardId)
            val detail = BenefitDetailMapper.map(benefitEntity, viewModel.resources, viewModel.repository)

            withContext(viewModel.getNetwork().dispatcher) {
                PostDetailCoroutine(viewModel, detail).post()
            }

        } catch (e: Exception) {
            viewModel.onFailure(e)
        }
    }

}
