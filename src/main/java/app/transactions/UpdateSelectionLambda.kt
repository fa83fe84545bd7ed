/*
 * For each combined load state, lets the fragment handle errors, then passes the results of the
 * empty and loading checks against the adapter to the view model's matching states.
 */
package app.transactions

import app.core.ResultStates as LoadStateChecks
import de.renralia.ui.transactions.TransactionsFragment
import androidx.paging.CombinedLoadStates as s_2

class UpdateSelectionLambda(private val fragment: TransactionsFragment) {

    suspend operator fun invoke(value: s_2) {
        fragment.handleDataError(value)
        fragment.viewModel.emptyState.h(LoadStateChecks.isEmpty(value, fragment.getAdapter()))
        fragment.viewModel.loadingState.h(LoadStateChecks.isLoading(value, fragment.getAdapter()))
    }
}
