package app.events

import app.consent.ConsentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A tap on a consent switch of the notification settings: the consent is switched and saved (at
 * the backend and in the app preferences), then the list in lock shows the switched item. If
 * saving fails, lock shows the list as it was and the failure goes to the screen.
 */
class ConsentCoroutine(
    completion: Continuation<*>?,
    private val item: ConsentItem,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val allowed = !item.enabled
        val shown = viewModel.lock.value as? List<*>
        try {
            viewModel.account.saveMarketingPreference(allowed)
            val switched = item.copy(enabled = allowed)
            viewModel.lock.postValue(shown?.map { if (it == item) switched else it } ?: listOf(switched))
        } catch (e: Exception) {
            viewModel.lock.postValue(shown)
            withContext(viewModel.getNetwork().main) {
                viewModel.onFailure(e)
            }
        }
    }
}
