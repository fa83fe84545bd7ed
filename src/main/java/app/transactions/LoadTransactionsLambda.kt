/*
 * Collects the fragment's uiState and applies each page through a new RestoreViewStateLambda, with
 * all of them sharing one saved-state reference.
 */
package app.transactions

import app.ui.binding.ListScreenBinding
import kotlinx.coroutines.CoroutineScope as y_2
import android.os.Bundle
import kotlinx.coroutines.flow.collectLatest
import de.renralia.ui.transactions.TransactionsFragment
import kotlin.jvm.internal.Ref

class LoadTransactionsLambda(private val state: Ref.ObjectRef<Bundle?>, private val binding: ListScreenBinding, private val fragment: TransactionsFragment) {

    suspend operator fun invoke(value: y_2) {
        // collectLatest cancels a restore that is still suspended when a newer page arrives.
        fragment.viewModel.uiState.collectLatest {
            RestoreViewStateLambda(state, binding, fragment).invoke(it)
        }
    }
}
