package app.biometric3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that BaseToolbarFragment.requestRestore launches: clears the session data with
 * loading shown, then runs callback (the restart from the activity's intent).
 */
@Suppress("UNCHECKED_CAST")
class CheckStateCoroutine(
    completion: Continuation<*>?,
    private val viewModel: BaseViewModel,
    private val callback: Function2<*, *, *>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runWithCallback(callback as (suspend CoroutineScope.() -> Unit)?)
    }
}
