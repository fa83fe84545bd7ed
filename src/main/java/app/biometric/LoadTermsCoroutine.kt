/*
 * Loads the terms into the view model while loading is shown, then clears the loading flag. A 404
 * from the server dismisses the screen with ActionDismiss instead of reporting an error. Every
 * other Exception goes to handleError with ActionSubmitHandler.
 */
package app.biometric

import app.api.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.biometric.TermsAcceptViewModel as SettingsViewModel

private suspend fun SettingsViewModel.loadTermsCoroutine() {
    showLoading()
    try {
        this.termsAndConditions = authUseCase.fetchTerms()
        // This flag is set here only on success, and neither catch path touches it.
        this.loading.setValue(false)
    } catch (exception: Exception) {
        if (exception is HttpException && exception.statusCode == 404) {
            this.events.setValue(ActionDismiss.INSTANCE)
        } else {
            this.handleError(exception, ActionSubmitHandler(this, 1))
        }
    }
}

/** The launch block that WelcomeDataProtectionFragment starts: the continuation slot comes first and is null. */
internal class LoadTermsCoroutine(
    completion: Continuation<*>?,
    private val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTermsCoroutine()
}
