/*
 * Removes termsId's value through dataProtectionUseCase; loading is hidden even if this throws.
 */
package app.biometric

internal suspend fun WelcomeDataProtectionViewModel.termsIdLookupCoroutine() {
    showLoading()
    try {
        dataProtectionUseCase.removeValue(termsId)
    } finally {
        hideLoading()
    }
}
