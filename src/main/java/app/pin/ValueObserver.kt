/*
 * Coroutine body for PinSetupViewModel that starts FetchAndReportJob, using the current code as
 * its key.
 */
package app.pin

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValueObserver(private val presenter: PinSetupViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, presenter: PinSetupViewModel) :
        this(presenter)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // With no code set it returns at once, so no loading state is shown and no request is
        // made. No catch is needed here because FetchAndReportJob handles its own errors.
        val code = presenter.codeState.value as String? ?: return
        coroutineScope { FetchAndReportJob(store = presenter, presenter = presenter, key = code).invoke() }
    }
}
