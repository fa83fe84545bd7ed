/*
 * A suspend function object that, when invoked, opens a child coroutine scope and runs
 * KeyStoreSaver with the given cipher, passing the view model as both its loading base and its
 * state holder.
 */
package app.biometric2

import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class CipherSetup(private val viewModel: BiometricLoginViewModel, private val cipher: Cipher) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: BiometricLoginViewModel, cipher: Cipher) :
        this(viewModel, cipher)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val scope: suspend CoroutineScope.() -> Unit =
            { KeyStoreSaver(viewModel, viewModel, cipher).run() }
        // coroutineScope returns only after the saver finishes.
        coroutineScope(scope)
    }
}
