package app.benefit.loader

import Z9.B_2

class SubmitContinuation(
    private val viewModel: PromotionDetailViewModel
) {
    suspend fun run() {
        // The view model is passed as both constructor arguments.
        B_2.g { PromotionDetailFetch(viewModel, viewModel).run() }
    }
}
