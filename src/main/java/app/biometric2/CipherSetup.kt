package app.biometric2

import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CipherSetup(private val viewModel: BiometricLoginViewModel, private val cipher: Cipher) {
    /**
     * Returns only after the key has been saved or the error handled.
     */
    suspend fun run() {
        val scope: suspend CoroutineScope.() -> Unit =
            { KeyStoreSaver(viewModel, viewModel, cipher).run() }
        coroutineScope(scope)
    }
}
