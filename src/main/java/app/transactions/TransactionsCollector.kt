package app.transactions

import de.renralia.ui.transactions.TransactionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * TransactionsFragment's launch block on the view's lifecycle: every load state of the list's
 * adapter goes to UpdateSelectionLambda (errors, empty and loading flags).
 */
class TransactionsCollector(
    private val fragment: TransactionsFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getAdapter().loadStateFlow.collectLatest { UpdateSelectionLambda(fragment).invoke(it) }
    }
}
