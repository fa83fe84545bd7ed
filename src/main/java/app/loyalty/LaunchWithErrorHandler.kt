/*
 * Runs BackgroundLoadAction on the view model's IO dispatcher and waits for its result, passing
 * any thrown exception to reportError instead of letting it escape to the caller.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LaunchWithErrorHandler(private val viewModel: PermissionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            scope.async(
                viewModel.dispatchers.io,
                block = BackgroundLoadAction(viewModel, null)
            ).await()
        } catch (e: Exception) {
            viewModel.reportError(e)
        }
    }
}
