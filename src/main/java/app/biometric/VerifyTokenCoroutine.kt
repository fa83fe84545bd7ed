/*
 * Verifies the token against the token repository's store with loading shown, then clears
 * in-progress before calling onSuccess; a failed verification skips both and propagates after
 * hideLoading.
 */
package app.biometric

import app.biometric3.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class VerifyTokenCoroutine(
    private val owner: BaseViewModel,
    private val viewModel: BiometricLoginViewModel,
    private val token: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        try {
            val helper = viewModel.tokenRepository.value
            helper.store.verifyToken(token)
            viewModel.setInProgress(false)
            viewModel.onSuccess()
        } finally {
            owner.hideLoading()
        }
    }
}
