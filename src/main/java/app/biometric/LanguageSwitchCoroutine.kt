package app.biometric

import kotlinx.coroutines.delay

internal suspend fun TermsViewModel.languageSwitchCoroutine(id: Int) {
    showLoading()
    try {
        // Unknown ids fall back to "de", the same as btnLanguageDE.
        val lang = when(id){
            R.id.btnLanguageDE -> "de"
            R.id.btnLanguageEN -> "en"
            R.id.btnLanguagePL -> "pl"
            else -> "de"
        }
        navigator.setLanguage(lang)
        delay(500)
        // Emitted only after the 500 ms pause that follows setLanguage.
        events.value = LanguageSelectedEvent(codeAvailable, termsAccepted)
    } finally {
        hideLoading()
    }
}
