/*
 * Runs PayForProductItem for the given session and article inside a coroutineScope, which returns
 * only after that payment step finishes.
 */
package app.carwash.flow

import kotlinx.coroutines.coroutineScope

class StartProductPayment(
    private val viewModel: CarWashSummaryViewModel,
    private val sessionId: String,
    private val articleId: String
) {
    suspend operator fun invoke() {
        coroutineScope {
            PayForProductItem(viewModel, sessionId, articleId)()
        }
    }
}
