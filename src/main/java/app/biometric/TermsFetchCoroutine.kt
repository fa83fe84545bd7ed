package app.biometric

import app.api.ApiException

internal suspend fun TermsViewModel.termsFetchCoroutine() {
    showLoading()
    try{
        terms = loginUseCase.fetchTerms()
        isLoading.value = false
    } catch (throwable: Exception) {
        // A 404 emits ReviewChoice; any other failure is handled with loadTerms as the retry.
        if(throwable is ApiException && throwable.statusCode == 404){
            events.value = ReviewChoice
        } else {
            handleError(throwable) { loadTerms() }
        }
    }
}
