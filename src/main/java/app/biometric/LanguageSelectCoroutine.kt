package app.biometric

import kotlinx.coroutines.coroutineScope

internal suspend fun TermsViewModel.languageSelectCoroutine(id: Int) {
    // Suspends until the language switch completes; its exceptions reach the caller.
    coroutineScope { languageSwitchCoroutine(id) }
}
