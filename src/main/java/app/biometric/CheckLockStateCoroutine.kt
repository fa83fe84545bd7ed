/*
 * Loads the terms via TermsLoadCoroutine, then posts a navigation target picked from codeAvailable
 * and showDataProtection; exceptions go to handleError with a CodeResultHandler.
 */
package app.biometric

import kotlinx.coroutines.CoroutineScope
import app.biometric.ReviewDeclined
import app.biometric.ReviewDeclined as AuthorizationRequired
import app.biometric.TermsViewModel as LockStateViewModel
import kotlin.coroutines.Continuation

internal class CheckLockStateCoroutine(
    private val viewModel: LockStateViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: LockStateViewModel) :
        this(viewModel)

    override
    suspend fun invoke(scope: CoroutineScope) {
        try {
            CoroutineLauncher.run(TermsLoadCoroutine(viewModel, viewModel))

            val isAuthorized = viewModel.codeAvailable
            val nav = viewModel.navigator
            if (!isAuthorized) {
                // AuthorizationRequired is an import alias of ReviewDeclined, so this posts
                // ReviewDeclined(false) and skips the showDataProtection check.
                nav.value = AuthorizationRequired(isAuthorized)
                return
            }

            // Reached only with codeAvailable true, so either target is built with true.
            if (viewModel.showDataProtection) {
                nav.value = ReviewAccepted(isAuthorized)
            } else {
                nav.value = ReviewDeclined(isAuthorized)
            }
        } catch (error: Exception) {
            viewModel.handleError(error, CodeResultHandler(viewModel, 0))
        }
    }
}
