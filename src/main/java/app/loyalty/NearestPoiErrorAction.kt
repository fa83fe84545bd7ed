package app.loyalty

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * NearestPoiLoader's main-dispatcher block for a failure it does not map to a card state: the
 * error goes to the view model's error handling. The continuation argument is unused.
 */
class NearestPoiErrorAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PermissionViewModel,
    private val exception: Exception,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportError(exception)
    }
}
