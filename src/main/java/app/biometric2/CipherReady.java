/*
 * CipherEvent that carries a Cipher instance, fixed at construction.
 */
package app.biometric2;

import javax.crypto.Cipher;

public final class CipherReady extends CipherEvent {
    public final Cipher cipher;

    public CipherReady(Cipher cipher) {
        super();
        this.cipher = cipher;
    }
}
