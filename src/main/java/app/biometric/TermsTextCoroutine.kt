/*
 * Loads the terms text for WelcomeDataProtectionViewModel. It uses the terms already held, or
 * fetches them if there are none. Their id goes to termsId, and their text, wrapped in html tags,
 * goes to eventChannel. TermsTextCoroutine wraps this step as a launch block.
 */
package app.biometric

import app.api.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun WelcomeDataProtectionViewModel.termsTextCoroutine() {
    showLoading()
    try {
        (terms ?: termsUseCase.fetchTerms()).run{
            termsId = id
            eventChannel.value = "<html>$text</html>"
        }
    } catch (throwable: Exception) {
        // A 404 navigates back, and other failures go to handleError with loadTermsText as the
        // retry.
        if(throwable is ApiException && throwable.statusCode == 404){
            eventQueue.value = NavigateBackEvent.INSTANCE
        } else {
            handleError(throwable) { loadTermsText() }
        }
    }
}

/** The launch block that TermsFragment starts: the continuation slot comes first and is null. */
internal class TermsTextCoroutine(
    completion: Continuation<*>?,
    private val viewModel: WelcomeDataProtectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.termsTextCoroutine()
}
