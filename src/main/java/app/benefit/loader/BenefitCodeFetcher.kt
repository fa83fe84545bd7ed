/*
 * Fetches a one-time code for the view model's card, stores it, and emits ShowCodeState only when
 * benefit detail is already present. Any exception goes to onFailure, and loading is hidden in
 * finally whatever the outcome.
 */
package app.benefit.loader

import androidx.lifecycle.viewModelScope
import app.biometric3.BaseViewModel
import de.renralia.ui.loyalty.model.BenefitOneTimeCode
import kotlinx.coroutines.launch

class BenefitCodeFetcher(
    private val flow: BaseViewModel,
    private val viewModel: LoyaltyCardViewModel
) {


    suspend fun fetch() {
        flow.showLoading()
        try {
            val oneTimeCode = viewModel.tracking.fetchOneTimeCode(viewModel.cardId)

            viewModel.oneTimeCode = BenefitOneTimeCode(oneTimeCode.code, oneTimeCode.expiry)

            val benefitData = viewModel.benefitDetail.d()

            if (benefitData != null) {
                val benefitCode = viewModel.oneTimeCode

                if (benefitCode != null) {
                    viewModel.events.j(ShowCodeState(benefitData, benefitCode))
                }
            }

            // launch returns at once, so the loading indicator is hidden before this detail load
            // finishes.
            viewModel.viewModelScope.launch(viewModel.getNetwork().context) {
                BenefitDetailLoader(viewModel).load()
            }
        } catch (e: Exception) {
            viewModel.onFailure(e)
        } finally {
            flow.hideLoading()
        }
    }
}
