/*
 * Saves the analytics consent choice, then emits ActionCodeAvailable carrying that same choice on
 * events. Any exception from the save goes to handleError with ActionSubmitHandler(viewModel, 0).
 */
package app.biometric

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleTermsContinuation(
    private val viewModel: TermsAcceptViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: TermsAcceptViewModel, enabled: Boolean) :
        this(viewModel, enabled)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            coroutineScope { SaveAnalyticsConsentCoroutine(viewModel, viewModel, enabled).run() }
            // coroutineScope waits for the save to finish, so this event follows only a completed
            // save; a throwing save skips it.
            viewModel.events.setValue(ActionCodeAvailable(enabled))
        } catch (exception: Exception) {
            viewModel.handleError(exception, ActionSubmitHandler(viewModel, 0))
        }
    }
}
