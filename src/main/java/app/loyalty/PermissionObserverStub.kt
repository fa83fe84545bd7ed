package app.loyalty

import kotlinx.coroutines.CoroutineScope

/** PermissionLoader's first job: loads the dashboard data, a failure going to reportError. */
class PermissionObserverStub(private val viewModel: PermissionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LaunchWithErrorHandler(viewModel).invoke(scope)
    }
}
