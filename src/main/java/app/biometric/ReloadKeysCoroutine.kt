/*
 * Saves shouldReload as the marketing preference through ScopedRetryCoroutine, then posts
 * NavigateWelcome with the current isTermsAccepted value.
 */
package app.biometric

import app.biometric.PrivacyViewModel as TermsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ReloadKeysCoroutine(
    private val owner: TermsViewModel,
    private val shouldReload: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, owner: TermsViewModel, shouldReload: Boolean) :
        this(owner, shouldReload)

    override
    suspend fun invoke(scope: CoroutineScope) {
        try {
            CoroutineLauncher.run(ScopedRetryCoroutine(owner, owner, shouldReload))
            // Posted only after the save returns; if it throws, no event is posted and the
            // exception goes to onFailure.
            owner.events.setValue(NavigateWelcome(owner.isTermsAccepted))
        } catch (error: Exception) {
            owner.onFailure(error)
        }
    }
}
