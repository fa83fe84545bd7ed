/*
 * Calls prepare, fetches the page and publishes it wrapped in html tags as UI state. A 404 HTTP
 * error emits DashboardSection instead, and every other exception goes to handleError with an
 * ErrorForwarder.
 */
package app.settings

import app.api.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PageLoader(private val viewModel: ErrorAwareViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: ErrorAwareViewModel) :
        this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.prepare()
        try {
            val content = viewModel.repository.fetch()
            // For example, content "abc" is published as "<html>abc</html>".
            viewModel.uiState.value = "<html>${content.content}</html>"
        } catch (error: Exception) {
            if (error is HttpException && error.statusCode == 404) {
                viewModel.events.value = DashboardSection
            } else {
                viewModel.handleError(error, ErrorForwarder(viewModel, 1))
            }
        }
    }
}
