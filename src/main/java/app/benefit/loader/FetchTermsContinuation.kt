/*
 * Fetches the terms for the view model's termsId behind a loading indicator, hands the content to
 * state, and routes any failure to onError.
 */
package app.benefit.loader

import app.biometric3.BaseViewModel

class FetchTermsContinuation(
    private val scope: BaseViewModel,
    private val repository: TermsViewModel
) {
    suspend fun run() {
        scope.showLoading()
        try {
            try {
                val termsContent = repository.repository.fetchTerms(repository.termsId)
                repository.state.j(termsContent)
            } catch (exception: Exception) {
                repository.onError(exception)
            }
        } finally {
            // Runs in finally, so the indicator is also hidden after onError handles a failure.
            scope.hideLoading()
        }
    }
}
