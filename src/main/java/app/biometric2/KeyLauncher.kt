package app.biometric2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class KeyLauncher(private val viewModel: BiometricLoginViewModel) {
    suspend fun launch() {
        // coroutineScope suspends until key initialization completes.
        val scope: suspend CoroutineScope.() -> Unit = { KeyInitializer(viewModel, viewModel).run() }
        coroutineScope(scope)
    }
}
