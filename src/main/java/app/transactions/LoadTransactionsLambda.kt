package app.transactions

import Y7.ListScreenBinding
import Z9.y_2
import android.os.Bundle
import ca.e0_2
import de.renralia.ui.transactions.TransactionsFragment
import kotlin.jvm.internal.Ref

class LoadTransactionsLambda(private val state: Ref.ObjectRef<Bundle?>, private val binding: ListScreenBinding, private val fragment: TransactionsFragment) {

    suspend operator fun invoke(value: y_2) {
        // Each uiState value runs a new RestoreViewStateLambda sharing one state ref, so saved
        // state applies only on the first.
        e0_2.g(fragment.viewModel.uiState) {
            RestoreViewStateLambda(state, binding, fragment).invoke(it)
        }
    }
}
