/*
 * Runs PromotionDetailFetch in a coroutineScope, passing the detail view model as both arguments.
 */
package app.benefit.loader

import kotlinx.coroutines.coroutineScope

class SubmitContinuation(
    private val viewModel: PromotionDetailViewModel
) {
    suspend fun run() {
        coroutineScope { PromotionDetailFetch(viewModel, viewModel).run() }
    }
}
