package app.loyalty

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchWithErrorHandler's IO block: collects the dashboard data into the view model's states
 * (RefreshLoyaltyTask). The continuation argument is unused.
 */
class BackgroundLoadAction(
    private val viewModel: PermissionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RefreshLoyaltyTask(viewModel).invoke(scope)
    }
}
