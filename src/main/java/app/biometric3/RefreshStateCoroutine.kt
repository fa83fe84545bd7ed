package app.biometric3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that BaseToolbarFragment.refreshState launches: resets the app's data and session
 * (guardedRun; fullRefresh goes on to the texts' clearing) with loading shown, then runs callback
 * (the app restart).
 */
@Suppress("UNCHECKED_CAST")
class RefreshStateCoroutine(
    completion: Continuation<*>?,
    private val viewModel: BaseViewModel,
    private val fullRefresh: Boolean,
    private val callback: Function2<*, *, *>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.guardedRun(fullRefresh, callback as (suspend CoroutineScope.() -> Unit)?)
    }
}
