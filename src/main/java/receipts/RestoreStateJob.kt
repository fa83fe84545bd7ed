package receipts

import android.os.Bundle
import app.transactions.LoadTransactionsLambda
import app.ui.binding.ListScreenBinding
import de.renralia.ui.transactions.TransactionsFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * TransactionsFragment's launch block on the view's lifecycle: collects the paged transactions into
 * the list, restoring the saved swipe and selection state (state) with the first page only.
 */
class RestoreStateJob(
    completion: Continuation<*>?,
    private val state: Ref.ObjectRef<Bundle?>,
    private val binding: ListScreenBinding,
    private val fragment: TransactionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadTransactionsLambda(state, binding, fragment).invoke(scope)
}
