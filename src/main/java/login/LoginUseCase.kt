package login

import app.biometric2.model.SwitchAction
import app.biometric2.model.SwitchState
import app.factory.BiometricKeyCheck
import app.factory.CredentialHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The rows of the biometric settings screen (BiometricSetupViewModel, StoreWorker): the switch for
 * login by fingerprint, on when the biometric key material is in place (BiometricKeyCheck).
 */
class LoginUseCase(private val credentials: CredentialHolder) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<SwitchState> {
        val check = BiometricKeyCheck(credentials, null) as suspend CoroutineScope.() -> Boolean
        val enabled = withContext(credentials.keyProvider.io, check)
        return listOf(SwitchState(SwitchAction.LOGIN, enabled))
    }
}
