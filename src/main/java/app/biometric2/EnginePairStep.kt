package app.biometric2

import app.asset.index.EnginePair
import kotlin.coroutines.Continuation

/**
 * The step BiometricKeyGenerator hands the new biometric secret to: binds it with the backend under
 * the registration token that KeyInitializer received (the view model's enteredPin).
 */
class EnginePairStep(
    private val pair: EnginePair,
    private val registrationToken: String?,
) : suspend (String) -> Unit {
    /** The form KeyStoreSaver builds: the continuation slot comes last and is null. */
    constructor(pair: EnginePair, registrationToken: String?, completion: Continuation<*>?) :
        this(pair, registrationToken)

    override suspend fun invoke(secret: String) {
        val token = requireNotNull(registrationToken) { "No registration token; KeyInitializer has not run" }
        pair.target.bindBiometric(token, secret)
    }
}
