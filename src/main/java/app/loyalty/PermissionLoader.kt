/*
 * Runs two loaders at once in the given scope, one on the scope's own dispatcher and one on the
 * view model's IO dispatcher, and hands any exception to the view model.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PermissionLoader(val viewModel: PermissionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val h = viewModel
        try {
            listOf(
                scope.async(block = PermissionObserverStub(h)),
                scope.async(h.dispatchers().io, block = PermissionObserver(h))
            ).awaitAll()
        } catch (e: Exception) {
            // awaitAll rethrows the first failure of either child, so it is reported here and not
            // left to propagate.
            h.onError(e)
        }
    }

}
