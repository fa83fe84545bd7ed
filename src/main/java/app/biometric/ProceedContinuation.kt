package app.biometric

import Z9.B_2

class ProceedContinuation(
    private val viewModel: DataProtectionViewModel
) {
    suspend fun run() {
        try {
            B_2.g { SaveConsentContinuation(viewModel, viewModel).run() }
            // Reached only if the consent save inside B_2.g did not throw.
            viewModel.eventQueue.j(ShowLoadingEvent)
        } catch (exception: Exception) {
            viewModel.handleError(exception, ActionEventHandler(viewModel, 2))
        }
    }
}
