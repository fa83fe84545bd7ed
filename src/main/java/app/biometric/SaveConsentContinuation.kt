/*
 * Writes the terms id held in message through termsUseCase while loading shows, hiding it in
 * finally even if the write throws.
 */
package app.biometric

import app.biometric3.BaseViewModel

class SaveConsentContinuation(
    private val scope: BaseViewModel,
    private val viewModel: DataProtectionViewModel
) {
    suspend fun run() {
        scope.showLoading()
        try {
            viewModel.termsUseCase.writeValue(viewModel.message)
        } finally {
            scope.hideLoading()
        }
    }
}
