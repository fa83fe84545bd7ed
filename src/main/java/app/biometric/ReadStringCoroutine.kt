package app.biometric

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.biometric.LoginViewModel as SecurityViewModel

private suspend fun SecurityViewModel.readStringCoroutine() {
    // A null code unlocks nothing; otherwise this waits until unlocking ends.
    val code = this.code.value as String?
    if (code != null) {
        coroutineScope {
            unlockCipherCoroutine(this@readStringCoroutine, code)
        }
    }
}

/** The launch block that LoginViewModel.verifyCodes and FirstLoginFragment starts: the continuation slot comes first and is null. */
internal class ReadStringCoroutine(
    completion: Continuation<*>?,
    private val viewModel: SecurityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.readStringCoroutine()
}
