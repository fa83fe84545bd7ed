/*
 * Runs RefreshLoyaltyRoutine inside a fresh coroutineScope instead of the given one, so this
 * returns only after the routine and any children it starts finish.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class RefreshLoyaltyTask(
    private val viewModel: PermissionViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        coroutineScope {
            RefreshLoyaltyRoutine(viewModel).invoke(this)
        }
    }
}
