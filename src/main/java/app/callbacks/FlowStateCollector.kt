package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import de.renralia.ui.messages.MessagesListFragment
import de.renralia.ui.messages.model.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The message list's pages: while the screen is started, each page set of MainViewModel.state goes
 * to the list adapter. The continuation argument is unused.
 */
class FlowStateCollector(
    private val fragment: MessagesListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getViewModel().state.collectLatest { pages ->
                fragment.adapter.submitData(pages as PagingData<Message>)
            }
        }
    }
}
