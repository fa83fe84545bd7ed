/*
 * Runs BiometricKeyGenerator with the cipher and a SecretStorer for key on the secret manager's
 * dispatcher while scope shows loading. Success emits ActionWithCodeFlag(true), any Exception goes
 * to handleError, and loading is hidden on both paths.
 */
package app.biometric

import app.biometric.LoginViewModel as SecurityViewModel
import app.biometric3.BaseViewModel
import javax.crypto.Cipher
import kotlinx.coroutines.withContext

internal suspend fun SecurityViewModel.fetchWithCipherCoroutine(scope: BaseViewModel, key: String, cipher: Cipher) {
    scope.showLoading()
    try {
        try {
            val deps = this.sessionRepository
            val storer = app.auth3.SecretStorer(deps, key)
            withContext(deps.secretManager.dispatcher) {
                app.auth3.BiometricKeyGenerator(cipher, deps, storer::invoke).invoke()
            }
            // Reached only if key generation did not throw.
            this.events.setValue(ActionWithCodeFlag(true))
        } catch (exception: Exception) {
            this.handleError(exception, LoginLambdaHandler(this, 5))
        }
    } finally {
        scope.hideLoading()
    }
}
