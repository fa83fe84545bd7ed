package app.biometric

import kotlinx.coroutines.coroutineScope

private suspend fun SecurityViewModel.readStringCoroutine() {
    // A null code unlocks nothing; otherwise this waits until unlocking ends.
    val code = this.code.value as String?
    if (code != null) {
        coroutineScope {
            unlockCipherCoroutine(this@readStringCoroutine, code)
        }
    }
}
