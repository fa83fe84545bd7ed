/*
 * LoginAction that makes LoginActionHandler open the biometric prompt with this cipher.
 */
package app.biometric;

import javax.crypto.Cipher;

public final class ShowCryptoPrompt extends LoginAction {
    public final Cipher cipher;

    public ShowCryptoPrompt(Cipher cipher) {
        this.cipher = cipher;
    }
}
