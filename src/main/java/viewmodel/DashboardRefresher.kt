package viewmodel

import app.loyalty.PermissionRefresher
import app.loyalty.PermissionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh DashboardFragment starts once every check has passed: the section list is rebuilt
 * and the dashboard data and nearest station load (PermissionRefresher). The continuation slot is
 * unused.
 */
class DashboardRefresher(
    private val viewModel: PermissionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PermissionRefresher(viewModel).invoke(scope)
}
