package app.biometric

import de.renralia.R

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
        profileRepository.setLanguage(lang)
        delay(500)
        // Emitted only after the 500 ms pause that follows setLanguage.
        events.value = LanguageSelectedEvent(codeAvailable, termsAccepted)
    } finally {
        hideLoading()
    }
}

/**
 * What the screen is told once the language is changed: it reloads with the same flags (the
 * ConsentStateChanged that NavigationActionHandler 4 turns into the reload).
 */
internal fun LanguageSelectedEvent(codeAvailable: Boolean, showDataProtection: Boolean) =
    ConsentStateChanged(showDataProtection, codeAvailable)
