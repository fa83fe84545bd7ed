/*
 * Sends a verification code for the alias, then posts a CipherEvent with a new cipher when
 * biometrics are available and the view visible, or ActionWithCodeFlag(false) otherwise; loading
 * wraps the whole step.
 */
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
    suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        try {
            try {
                viewModel.authRepository.sendVerificationCode(alias)
            } catch (error: Exception) {
                viewModel.handleError(error, LoginLambdaHandler(viewModel, 3))
                return
            }

            // Both values must be exactly true; null counts as false, so biometricAvailable true
            // with isVisible null takes the ActionWithCodeFlag(false) path.
            val shouldUseBiometric = viewModel.biometricAvailable.value == true &&
                viewModel.isVisible.value == true
            val signal = viewModel.events
            if (!shouldUseBiometric) {
                signal.value = ActionWithCodeFlag(false)
                return
            }

            try {
                val cipher: Cipher = viewModel.cipherUseCase.createCipher()
                signal.value = CipherEvent(cipher)
            } catch (error: Exception) {
                viewModel.handleError(error, LoginLambdaHandler(viewModel, 4))
            }
        } finally {
            owner.hideLoading()
        }
    }
}

/** The step ReadStringCoroutine runs in its scope: sends the code, then asks for the cipher. */
internal suspend fun CoroutineScope.unlockCipherCoroutine(viewModel: SecurityViewModel, code: String) =
    UnlockCipherCoroutine(viewModel, viewModel, code).invoke(this)
