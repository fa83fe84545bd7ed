package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import de.renralia.ui.messages.MessagesListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The message list's loading state: while the screen is started, MainViewModel.isLoading follows
 * whether the adapter's first page is loading. The continuation argument is unused.
 */
class LayoutStateCollector(
    private val fragment: MessagesListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.adapter.loadStateFlow.collect { states ->
                (fragment.getViewModel().isLoading as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value =
                    states.refresh is LoadState.Loading
            }
        }
    }
}
