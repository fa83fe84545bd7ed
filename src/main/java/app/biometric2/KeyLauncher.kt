/*
 * A suspend function object that runs KeyInitializer inside a child coroutine scope, giving the
 * view model as both loading base and login state.
 */
package app.biometric2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class KeyLauncher(private val viewModel: BiometricLoginViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: BiometricLoginViewModel) :
        this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        val scope: suspend CoroutineScope.() -> Unit = { KeyInitializer(viewModel, viewModel).run() }
        // Suspends until initialization, including its loading cleanup, completes.
        coroutineScope(scope)
    }
}
