/*
 * Shows data-protection terms under a loading indicator. Terms already held are reused, otherwise
 * they are fetched. Their id is kept in message and their text, wrapped in html tags, goes to
 * eventChannel. A 404 emits ShowCompleteEvent, and every other error goes to handleError.
 */
package app.biometric

import app.api.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadTermsContinuation(
    private val viewModel: DataProtectionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: DataProtectionViewModel) :
        this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.showLoading()
        try {
            // Already loaded terms are reused, otherwise they are fetched
            val terms = viewModel.terms ?: viewModel.useCase.fetchTerms()
            // SaveConsentContinuation writes this message value, so it must be set before consent
            // is saved.
            viewModel.message = terms.id
            viewModel.eventChannel.setValue("<html>${terms.text}</html>")
        } catch (exception: Exception) {
            // Only an HttpException with status 404 takes this branch; other status codes and
            // other exception types fall to handleError with ActionEventHandler(viewModel, 1).
            if (exception is HttpException && exception.statusCode == 404) {
                viewModel.eventQueue.setValue(ShowCompleteEvent.INSTANCE)
            } else {
                viewModel.handleError(exception, ActionEventHandler(viewModel, 1))
            }
        }
    }
}
