package app.biometric

import Z9.B_2

class ToggleTermsContinuation(
    private val viewModel: TermsAcceptViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        try {
            B_2.g { SaveAnalyticsConsentCoroutine(viewModel, viewModel, enabled).run() }
            // Emitted only after saving the same flag completes without throwing.
            viewModel.events.j(ActionCodeAvailable(enabled))
        } catch (exception: Exception) {
            viewModel.handleError(exception, ActionSubmitHandler(viewModel, 0))
        }
    }
}
