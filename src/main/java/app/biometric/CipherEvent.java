/*
 * LoginEvent subtype that carries a javax.crypto Cipher to whoever receives it.
 */
package app.biometric;

import javax.crypto.Cipher;

public final class CipherEvent extends LoginEvent {
    public final Cipher cipher;

    public CipherEvent(Cipher cipher) {
        this.cipher = cipher;
    }
}
