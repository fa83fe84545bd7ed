/*
 * Fetches benefits behind a loading indicator and maps each one to a UI model using the view
 * model's service and tracker. The resulting list goes to state, and any exception goes to
 * onError.
 */
package app.benefit.loader

import app.biometric3.BaseViewModel
import app.flow.ResultsKt
import app.flow.BenefitMapper

class LoadItemsContinuation(
    private val scope: BaseViewModel,
    private val repository: LoyaltyViewModel
) {
    suspend fun run() {
        scope.showLoading()
        try {
            try {
                val items = repository.repository.fetchBenefits()
                val uiItems = items.map { item ->
                    BenefitMapper.toUiModel(item, repository.service, repository.tracker)
                }
                repository.state.j(uiItems)
                // loading2 receives true only when no items came back. For example, an empty list
                // gives true and three items give false.
                repository.loading2.j(uiItems.isEmpty())
            } catch (exception: Exception) {
                repository.onError(exception)
            }
        } finally {
            // Runs in finally, so the indicator is hidden whether the load succeeds or fails.
            scope.hideLoading()
        }
    }
}
