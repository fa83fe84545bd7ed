package app.biometric

import app.api.DeviceRegistrar
import app.auth3.BiometricDeps
import app.auth3.DecryptCipherCoroutine
import app.auth3.SecretKeySaver
import app.session.CacheStore
import app.factory.BiometricKeyCheck
import app.factory.CredentialHolder
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Login by fingerprint is on when its key material is in place (BiometricKeyCheck: the encrypted
 * secret, the stored login key and the key-store entry). Checked on the io dispatcher.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CredentialHolder.isBiometricLoginEnabled(): Boolean =
    withContext(keyProvider.io, BiometricKeyCheck(this, null) as suspend CoroutineScope.() -> Boolean)

/** Decrypts the stored biometric secret with the authenticated cipher and logs in with it. */
internal suspend fun Lazy<SecretKeySaver>.decryptAndStore(cipher: Cipher) {
    value.decryptAndStore(cipher)
}

/** The dispatchers that the credential work runs on, as RefreshStateCoroutine names them. */
internal val CredentialHolder.settings get() = keyProvider

/** The key check RefreshStateCoroutine runs: whether login by fingerprint is possible. */
internal fun BiometricKeyCheck(holder: CredentialHolder) = BiometricKeyStep(holder)

internal class BiometricKeyStep(private val holder: CredentialHolder) {
    suspend fun check(): Boolean = holder.isBiometricLoginEnabled()
}

/** A session holds an access token once a login went through. */
internal val CacheStore.loggedIn: Boolean get() = token != null

/** Logs in with a stored token (VerifyTokenCoroutine). */
internal suspend fun DeviceRegistrar.verifyToken(token: String) = loginWithToken(token)

/**
 * The login's cipher (BiometricAuthHandler.startBiometricLogin, its cipherRepository): the stored
 * fingerprint key, set to decrypt the sealed biometric secret with its IV (DecryptCipherCoroutine),
 * on the io dispatcher. The prompt unlocks it; SecretKeySaver then decrypts the login key with it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun BiometricDeps.createCipher(): Cipher =
    withContext(secretManager.io, DecryptCipherCoroutine(this, null) as suspend CoroutineScope.() -> Cipher)
