package app.biometric3;

import javax.crypto.Cipher;

/** Receives the results of biometric authentication. */
public abstract class CryptoAuthListener extends BaseViewModel {

    /**
     * Called only on success, and only with a non-null cipher.
     */
    public abstract void onCryptoAuthenticated(Cipher cipher);

    /** Called if the prompt or its error dialog is cancelled. */
    public void onCancelled() {}

    /** Called if biometric authentication is unavailable. */
    public void onUnavailable() {}

    /** Called after certain other authentication errors. */
    public void onRetryableError() {}
}
