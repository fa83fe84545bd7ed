/*
 * Sends the stored initial code and the confirmed first code as a password login request and posts
 * IdleState on success. Failures are not caught here; they propagate to the caller after loading
 * is hidden.
 */
package app.pin

import app.api.PasswordLoginRequest
import app.biometric3.BaseViewModel

class ReportJob(
    private val store: BaseViewModel,
    private val presenter: ConfirmPinViewModel
) {
    suspend fun invoke() {
        store.showLoading()
        try {
            val repo = presenter.repository
            val old = presenter.initialCode
            // A null firstCode throws IllegalArgumentException before any request is sent, and the
            // finally block still hides loading.
            val new = requireNotNull(presenter.firstCode.value) as String
            repo.target.executeWithTokenUnit(PasswordLoginRequest(repo.target, old, new, 0))
            presenter.errorEvent.value = IdleState.INSTANCE
        } finally {
            store.hideLoading()
        }
    }
}
