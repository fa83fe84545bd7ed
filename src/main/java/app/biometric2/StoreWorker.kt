/*
 * Runs the login use case between showLoading and hideLoading, publishing its result to
 * loadingState or passing any exception to handleError with a SubmitHandler.
 */
package app.biometric2

import app.biometric3.BaseViewModel

class StoreWorker(
    private val base: BaseViewModel,
    private val viewModel: BiometricSetupViewModel
) {
    suspend fun run() {
        base.showLoading()

        try {
            val loginUseCase = viewModel.loginUseCase
            val result = loginUseCase()
            viewModel.loadingState.setValue(result)
        } catch (e: Exception) {
            viewModel.handleError(e, SubmitHandler(viewModel, 1))
        } finally {
            base.hideLoading()
        }
    }
}
