package app.biometric

import kotlinx.coroutines.CoroutineScope

internal class LockSessionCoroutine(
    private val viewModel: BiometricLoginViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // finishFlow is posted before verifyCodes runs, whose result is ignored.
        viewModel.events.setValue(SimpleLoginAction.finishFlow)
        viewModel.verifyCodes()
    }
}
