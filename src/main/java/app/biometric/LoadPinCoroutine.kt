/*
 * Treats the current errorMessage value as a stored pin and verifies it through
 * VerifyTokenCoroutine, sending any exception to handleError with a LoginCodeInputHandler.
 */
package app.biometric

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadPinCoroutine(
    private val viewModel: BiometricLoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: BiometricLoginViewModel) :
        this(viewModel)

    override
    suspend fun invoke(scope: CoroutineScope) {
        // When that value is null the step ends at once, with no verification and no error
        // handling.
        val storedPin = viewModel.errorMessage.value ?: return
        try {
            CoroutineLauncher.run(VerifyTokenCoroutine(viewModel, viewModel, storedPin))
        } catch (error: Exception) {
            viewModel.handleError(error, LoginCodeInputHandler(viewModel, 2))
        }
    }
}
