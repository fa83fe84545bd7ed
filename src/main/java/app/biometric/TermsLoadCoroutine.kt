package app.biometric

internal suspend fun TermsViewModel.termsLoadCoroutine() {
    showLoading()
    try {
        // Throws when terms is null; hideLoading still runs through finally.
        validator.removeValue(terms!!.id)
    } finally {
        hideLoading()
    }
}
