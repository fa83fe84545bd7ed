package app.biometric

import javax.crypto.Cipher
import kotlinx.coroutines.coroutineScope

private suspend fun SecurityViewModel.initCipherCoroutine(cipher: Cipher) {
    // A null code skips the fetch, and no loading is shown.
    val code = this.code.value as String?
    if (code != null) {
        coroutineScope {
            fetchWithCipherCoroutine(this@initCipherCoroutine, code, cipher)
        }
    }
}
