package app.biometric2;

public final class CipherStep extends CipherEvent {
    /**
     * Steps without data are kept as shared instances; none are created elsewhere here.
     */
    public static final CipherStep initialized = new CipherStep();
    public static final CipherStep encrypted = new CipherStep();
    public static final CipherStep verified = new CipherStep();
    /**
     * The key is generated, stored encrypted and bound (KeyStoreSaver): the same step as initialized,
     * which leads back to the biometrics list (encrypted is the form's second button).
     */
    public static final CipherStep Done = initialized;
}
