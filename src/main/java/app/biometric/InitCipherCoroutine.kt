/*
 * Starts fetchWithCipherCoroutine with the view model's current code and the authenticated cipher,
 * inside a child scope, and passes the view model itself as the loading scope.
 */
package app.biometric

import javax.crypto.Cipher
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.biometric.LoginViewModel as SecurityViewModel

private suspend fun SecurityViewModel.initCipherCoroutine(cipher: Cipher) {
    // With a null code the block ends silently: no loading, no event, no error.
    val code = this.code.value as String?
    if (code != null) {
        coroutineScope {
            fetchWithCipherCoroutine(this@initCipherCoroutine, code, cipher)
        }
    }
}

/** The launch block that LoginViewModel.onCryptoAuthenticated starts: the continuation slot comes first and is null. */
internal class InitCipherCoroutine(
    completion: Continuation<*>?,
    private val viewModel: SecurityViewModel,
    private val cipher: Cipher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initCipherCoroutine(cipher)
}
