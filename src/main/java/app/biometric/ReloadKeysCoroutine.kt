package app.biometric

import kotlinx.coroutines.CoroutineScope

internal class ReloadKeysCoroutine(
    private val owner: TermsViewModel,
    private val shouldReload: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            // Navigation happens only if the nested run completes; any exception goes to onFailure
            // instead.
            CoroutineLauncher.run(ScopedRetryCoroutine(owner, owner, shouldReload))
            owner.events.setValue(NavigateWelcome(owner.isTermsAccepted))
        } catch (error: Exception) {
            owner.onFailure(error)
        }
    }
}
