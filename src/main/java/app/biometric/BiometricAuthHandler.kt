package app.biometric

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.lifecycle.viewModelScope
import app.auth3.BiometricDeps
import app.auth3.SecretKeySaver as BiometricConfig
import app.biometric3.CryptoAuthListener
import app.common.putPreference
import app.auth3.BiometricDeps as BiometricProviders
import app.factory.CredentialHolder
import app.session.SessionHolder
import kotlinx.coroutines.launch
import javax.crypto.Cipher

abstract class BiometricAuthHandler(
    val enabledFlow: Lazy<CredentialHolder>,
    val keyStore: Lazy<BiometricDeps>,
    val cipherRepository: Lazy<BiometricProviders>,
    val secretKeyProvider: Lazy<BiometricConfig>,
    val biometricState: Lazy<SessionHolder>
) : CryptoAuthListener() {

    abstract fun onCipherReady(cipher: Cipher)
    abstract fun onSuccess()
    abstract fun onError(error: Exception)

    /**
     * Decryption and both callbacks run on the main dispatcher. Any exception from
     * decryptCredentials goes to onError, and onSuccess is then skipped.
     */
    override fun onCryptoAuthenticated(cipher: Cipher) {
        viewModelScope.launch(dispatchers.main) {
            try {
                secretKeyProvider.value.decryptCredentials(cipher)
                onSuccess()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Sets the in-progress flag and clears the saved "login_biometric_key" preference.
     */
    override fun onUnavailable() {
        setInProgress(true)
        // Forget the stored biometric key
        putPreference(keyStore.value.storage.preferences, "login_biometric_key", null)
        onLoginRejected()
    }

    override fun onRetryableError() {
        setInProgress(true)
        onRetryRequested()
    }

    fun setInProgress(value: Boolean) {
        // Does nothing when there is no session.
        biometricState.value.session?.inProgress = value
    }

    /**
     * Returns false without touching the progress flag when biometric login is disabled. A
     * createCipher failure is passed to onError and also returns false; a key voided by a new
     * fingerprint goes to onUnavailable instead.
     */
    suspend fun startBiometricLogin(): Boolean {
        val enabled = enabledFlow.value.isBiometricLoginEnabled()
        if (!enabled) {
            return false
        }
        return try {
            val cipher = cipherRepository.value.createCipher()
            onCipherReady(cipher)
            // Cleared only after onCipherReady returns without throwing.
            setInProgress(false)
            true
        } catch (it: KeyPermanentlyInvalidatedException) {
            // A fingerprint was added since the key was made: the key is void, so it is forgotten.
            onUnavailable()
            false
        } catch (it: Exception) {
            onError(it)
            false
        }
    }

    /** Biometric login can no longer be used (its key is gone): the screen asks for the code. */
    open fun onLoginRejected() {}

    /** The prompt failed in a way the user may retry. */
    open fun onRetryRequested() {}

    /** The biometric login failed with an error (a screen's view model reports it; see onError). */
    open fun onAuthenticationError(exception: Exception) {}

    /** Every error goes through handleException, which a screen's view model may refine. */
    override fun handleError(exception: Exception, onError: Function1<*, *>) = handleException(exception, onError)

    open fun handleException(exception: Exception, onError: Function1<*, *>) {
        super.handleError(exception, onError)
    }

    /** Coroutine failures reach the screen through the given error callback. */
    fun handleFailure(onError: Function1<*, *>, error: Throwable) = handleCoroutineError(onError, error)

    /** Marks whether the code has to be typed (biometric login in progress or not possible). */
    fun updateLoginState(inProgress: Boolean) = setInProgress(inProgress)

    /** Starts the biometric login as the login screen's steps name it; see startBiometricLogin. */
    suspend fun verifyCodes(): Boolean = startBiometricLogin()

    /** startBiometricLogin under its compiled name (the state machine ViewModelContinuation resumes it). */
    suspend fun authenticate(): Boolean = startBiometricLogin()
}
