package app.biometric

import app.biometric.LoginViewModel as SecurityViewModel
import app.biometric3.BaseViewModel
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope

internal class UnlockCipherCoroutine(
    private val owner: BaseViewModel,
    private val viewModel: SecurityViewModel,
    private val alias: String,
) {
    /**
     * The outer finally hides loading on every exit path, including the early returns.
     */
    suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        try {
            try {
                viewModel.authRepository.sendVerificationCode(alias)
            } catch (error: Exception) {
                // A failed code request ends here without posting any event.
                viewModel.handleError(error, SecurityViewModel.RequestCodeError)
                return
            }

            // A null value counts as false, so both flags must be exactly true.
            val shouldUseBiometric = viewModel.biometricAvailable.value == true &&
                viewModel.isVisible.value == true
            val signal = viewModel.events
            if (!shouldUseBiometric) {
                signal.value = ActionWithCodeFlag(false)
                return
            }

            try {
                val cipher: Cipher = viewModel.cipherUseCase.cipher()
                signal.value = CipherEvent(cipher)
            } catch (error: Exception) {
                viewModel.handleError(error, SecurityViewModel.CipherError)
            }
        } finally {
            owner.hideLoading()
        }
    }
}
