/*
 * Checks consent for WelcomeDataProtectionViewModel. The terms-id step runs to completion first.
 * Then termsAccepted and codeAvailable choose the one event put on eventQueue, and any exception
 * goes to handleError with checkConsentState as the retry. ConsentStateCoroutine wraps this check
 * as a launch block.
 */
package app.biometric

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun WelcomeDataProtectionViewModel.consentStateCoroutine() {
    try {
        coroutineScope { termsIdLookupCoroutine() }
        val accepted = termsAccepted
        if(!accepted){
            // Only reached when accepted is false, so this event always carries false.
            eventQueue.value = SetDataProtectionEvent(accepted)
        } else if(codeAvailable) {
            eventQueue.value = SetSupportEnabledEvent(accepted)
        } else {
            eventQueue.value = ShowErrorDialogEvent.INSTANCE
        }
    } catch (throwable: Exception) {
        handleError(throwable) { checkConsentState() }
    }
}

/** The launch block that WebScreenBinding starts: the continuation slot comes first and is null. */
internal class ConsentStateCoroutine(
    completion: Continuation<*>?,
    private val viewModel: WelcomeDataProtectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.consentStateCoroutine()
}
