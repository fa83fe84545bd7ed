/*
 * Adapts ConfirmPinViewModel into a coroutine body. It runs ReportJob with the view model as both
 * loading store and presenter, and hands any exception to handleError with a LiveDataObserver.
 */
package app.pin

import app.pin.ConfirmCodeCallback as LiveDataObserver

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupCollector(private val presenter: ConfirmPinViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, presenter: ConfirmPinViewModel) :
        this(presenter)
    /**
     * The scope argument is ignored, and the work runs in a fresh coroutineScope below.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        try {
            coroutineScope { ReportJob(store = presenter, presenter = presenter).invoke() }
        } catch (e: Exception) {
            presenter.handleError(e, LiveDataObserver(presenter, 4))
        }
    }
}
