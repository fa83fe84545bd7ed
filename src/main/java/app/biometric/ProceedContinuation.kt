package app.biometric

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProceedContinuation(
    private val viewModel: DataProtectionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: DataProtectionViewModel) :
        this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            coroutineScope { SaveConsentContinuation(viewModel, viewModel).run() }
            // Reached only if the consent save inside coroutineScope did not throw.
            viewModel.eventQueue.setValue(ShowLoadingEvent.INSTANCE)
        } catch (exception: Exception) {
            viewModel.handleError(exception, ActionEventHandler(viewModel, 2))
        }
    }
}
