package app.biometric

import app.api.ApiException

internal suspend fun WelcomeDataProtectionViewModel.termsTextCoroutine() {
    showLoading()
    try {
        (terms ?: termsUseCase.fetchTerms()).run{
            termsId = id
            message.value = "<html>$text</html>"
        }
    } catch (throwable: Exception) {
        // A 404 emits TermsNotFoundEvent; any other failure retries through loadTermsText.
        if(throwable is ApiException && throwable.statusCode == 404){
            eventQueue.value = TermsNotFoundEvent
        } else {
            handleError(throwable) { loadTermsText() }
        }
    }
}
