/*
 * Suspends until the view model's awaitState returns; the scope argument is unused.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope

internal class RefreshLoyaltyRoutine(
    private val viewModel: PermissionViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.awaitState()
    }
}
