package app.biometric

import kotlinx.coroutines.CoroutineScope

internal class LoadPinCoroutine(
    private val viewModel: BiometricLoginViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Without a stored value nothing runs; verification exceptions are mapped to LockError.
        val storedPin = viewModel.errorMessage.value ?: return
        try {
            CoroutineLauncher.run(VerifyTokenCoroutine(viewModel, viewModel, storedPin))
        } catch (error: Exception) {
            viewModel.handleError(error, LoginCodeInputHandler.LockError)
        }
    }
}
