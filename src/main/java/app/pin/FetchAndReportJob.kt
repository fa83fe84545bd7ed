/*
 * Runs the biometric login request with the given key while the loading state is shown. It
 * publishes the result as a PayloadEvent, or routes any exception to handleError.
 */
package app.pin

import app.api.BiometricLoginRequest
import app.biometric3.BaseViewModel

class FetchAndReportJob(
    private val store: BaseViewModel,
    private val presenter: PinSetupViewModel,
    private val key: String
) {
    suspend fun invoke() {
        store.showLoading()
        try {
            try {
                val repo = presenter.repository
                val result = repo.target.executeWithToken(BiometricLoginRequest(repo.target, key, 0))
                presenter.errorEvent.value = PayloadEvent(result)
            } catch (e: Exception) {
                presenter.handleError(e, SetupCodeCallback(presenter, 2))
            }
        } finally {
            store.hideLoading()
        }
    }
}
