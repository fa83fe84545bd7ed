/*
 * Fetches the terms for TermsViewModel while the loading indicator shows, then stores them and
 * clears isLoading on success. TermsFetchCoroutine wraps this step as a launch block.
 */
package app.biometric

import app.api.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TermsViewModel.termsFetchCoroutine() {
    showLoading()
    try{
        terms = loginUseCase.fetchTerms()
        isLoading.value = false
    } catch (throwable: Exception) {
        // A 404 ApiException sends BACK instead of an error, and every other failure goes to
        // handleError with loadTerms as the retry.
        if(throwable is ApiException && throwable.statusCode == 404){
            events.value = ReviewChoice.BACK
        } else {
            handleError(throwable) { loadTerms() }
        }
    }
}

/** The launch block that WelcomeTermsFragment starts: the continuation slot comes first and is null. */
internal class TermsFetchCoroutine(
    completion: Continuation<*>?,
    private val viewModel: TermsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.termsFetchCoroutine()
}
