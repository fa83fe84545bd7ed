package app.biometric2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class StoreLauncher(private val store: BiometricSetupViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, store: BiometricSetupViewModel) :
        this(store)
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // coroutineScope returns only after the worker has finished.
        val scope: suspend CoroutineScope.() -> Unit = { StoreWorker(store, store).run() }
        coroutineScope(scope)
    }
}
