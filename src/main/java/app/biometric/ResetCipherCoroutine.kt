/*
 * Decrypts and stores the key with the given cipher, then reports success and clears in-progress,
 * with loading shown around the work.
 */
package app.biometric

import app.biometric3.BaseViewModel as LoadingViewModel
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope

internal class ResetCipherCoroutine(
    private val owner: LoadingViewModel,
    private val handler: BiometricAuthHandler,
    private val cipher: Cipher,
) {
    suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        try {
            handler.secretKeyProvider.decryptAndStore(cipher)
            // A throw from decryptAndStore skips both calls and propagates after hideLoading.
            handler.onSuccess()
            handler.setInProgress(false)
        } finally {
            owner.hideLoading()
        }
    }
}
