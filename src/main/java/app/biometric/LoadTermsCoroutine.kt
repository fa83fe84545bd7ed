package app.biometric

private suspend fun SettingsViewModel.loadTermsCoroutine() {
    showLoading()
    try {
        this.termsAndConditions = authUseCase.fetchTerms()
        this.loading.setValue(false)
    } catch (exception: Exception) {
        // Only a 404 becomes TermsNotFound; every other failure goes through handleError.
        if (exception is HttpException && exception.statusCode == 404) {
            this.events.setValue(TermsAndConditionsEvent.TermsNotFound)
        } else {
            this.handleError(exception, ::TermsErrorAction)
        }
    }
}
