/*
 * Stores a biometric-protected secret. Under a loading indicator, it builds an EnginePairStep from
 * secure storage and the entered PIN, runs BiometricKeyGenerator with the cipher, then posts
 * CipherStep.Done. Errors go to handleError.
 */
package app.biometric2

import app.auth3.BiometricKeyGenerator
import app.biometric3.BaseViewModel

import javax.crypto.Cipher
import kotlinx.coroutines.withContext

class KeyStoreSaver(
    private val base: BaseViewModel,
    private val viewModel: BiometricLoginViewModel,
    private val cipher: Cipher
) {
    suspend fun run() {
        base.showLoading()

        try {
            val engine = viewModel.secureStorage
            val route = viewModel.enteredPin
            val step = EnginePairStep(engine, route, null)
            val deps = engine.engine
            // Generation runs on the secret manager's dispatcher, and Done is set only after it
            // returns.
            withContext(deps.secretManager.dispatcher) {
                BiometricKeyGenerator(cipher, deps, step, null).invoke()
            }
            viewModel.errorEvent.setValue(CipherStep.Done)
        } catch (e: Exception) {
            viewModel.handleError(e, ViewModelLambda(viewModel, 3))
        } finally {
            base.hideLoading()
        }
    }
}
