/*
 * Runs ResetCipherCoroutine for the cipher with the handler in both roles, passing any exception
 * it throws to handler.onError.
 */
package app.biometric

import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope

internal class CipherProbeCoroutine(
    private val handler: BiometricAuthHandler,
    private val cipher: Cipher,
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            CoroutineLauncher.run(ResetCipherCoroutine(handler, handler, cipher))
        } catch (error: Exception) {
            handler.onError(error)
        }
    }
}
