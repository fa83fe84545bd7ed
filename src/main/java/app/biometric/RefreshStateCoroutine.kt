/*
 * Checks biometric key availability, writes the result to isBusy, then posts animateShake either
 * for a logged-in saved session or when verifyCodes fails.
 */
package app.biometric

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class RefreshStateCoroutine(
    private val viewModel: BiometricLoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: BiometricLoginViewModel) :
        this(viewModel)

    override
    suspend fun invoke(scope: CoroutineScope) {
        val busySignal = viewModel.isBusy
        val helper = viewModel.consentRepository.value
        // The check runs on the settings dispatcher, and isBusy gets its result only after it
        // finishes.
        val available = withContext(helper.settings.dispatcher) {
            BiometricKeyCheck(helper).check()
        }
        busySignal.value = available

        val savedSession = viewModel.savedSession.value?.session
        if (savedSession != null && savedSession.loggedIn) {
            viewModel.events.value = SimpleLoginAction.animateShake
            return
        }

        // Only reached without a logged-in saved session; a false result overwrites the
        // availability in isBusy with false before the shake.
        if (!viewModel.verifyCodes()) {
            viewModel.isBusy.value = false
            viewModel.events.value = SimpleLoginAction.animateShake
        }
    }
}
