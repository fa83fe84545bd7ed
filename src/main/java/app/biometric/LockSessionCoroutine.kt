package app.biometric

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LockSessionCoroutine(
    private val viewModel: BiometricLoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: BiometricLoginViewModel) :
        this(viewModel)

    override
    suspend fun invoke(scope: CoroutineScope) {
        // The login finishes only once the prompt succeeds (onSuccess posts finishFlow).
        viewModel.verifyCodes()
    }
}
