package events

import app.events.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the notifications screen (NotificationsFragment starts it as
 * `new EventCollector(null, viewModel)`; the continuation slot comes first and is null): loads the
 * user's consent rows and posts them on the view model's list, which feeds the rows' adapter. A
 * failure goes to the view model's onFailure, which shows it.
 */
class EventCollector(
    completion: Continuation<*>?,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.lock.value = viewModel.settings.loadMarketingConsent()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.onFailure(e)
        }
    }
}
