package app.biometric

import kotlinx.coroutines.coroutineScope

internal suspend fun WelcomeDataProtectionViewModel.consentStateCoroutine() {
    try {
        // The lookup finishes before termsAccepted is read, and its failures fall through to
        // handleError.
        coroutineScope { termsIdLookupCoroutine() }
        val accepted = termsAccepted
        // Unaccepted terms take priority; accepted terms without an available code show the error
        // dialog.
        if(!accepted){
            eventQueue.value = SetDataProtectionEvent(accepted)
        } else if(codeAvailable) {
            eventQueue.value = SetSupportEnabledEvent(accepted)
        } else {
            eventQueue.value = ShowErrorDialogEvent
        }
    } catch (throwable: Exception) {
        handleError(throwable) { checkConsentState() }
    }
}
