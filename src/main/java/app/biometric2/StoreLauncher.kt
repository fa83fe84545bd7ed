package app.biometric2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StoreLauncher(private val store: BiometricSetupViewModel) {
    suspend fun launch() {
        // coroutineScope returns only after the worker has finished.
        val scope: suspend CoroutineScope.() -> Unit = { StoreWorker(store, store).run() }
        coroutineScope(scope)
    }
}
