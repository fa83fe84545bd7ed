/*
 * Prepares a cipher for biometric login. It shows loading, submits the entered PIN through the
 * settings repository's target, and keeps the returned string on the view model. It then publishes
 * a fresh keystore cipher through errorEvent, sends any exception to handleError, and hides
 * loading in finally.
 */
package app.biometric2

import app.biometric3.BaseViewModel

class KeyInitializer(
    private val base: BaseViewModel,
    private val viewModel: BiometricLoginViewModel
) {
    suspend fun run() {
        base.showLoading()

        try {
            val registrar = viewModel.settingsRepo.target
            val pin = viewModel.pinInput.value
                ?: throw IllegalArgumentException("Required value was null.")
            val biometric = viewModel.biometricAvailable
            val action = PinSubmitAction(biometric, registrar, pin)
            val enteredPin = registrar.executeWithToken(action) as String

            viewModel.enteredPin = enteredPin
            val cipher = viewModel.keyStore.newCipher()
            viewModel.errorEvent.setValue(CipherReady(cipher))
        } catch (e: Exception) {
            viewModel.handleError(e, ViewModelLambda(viewModel, 1))
        } finally {
            base.hideLoading()
        }
    }
}
