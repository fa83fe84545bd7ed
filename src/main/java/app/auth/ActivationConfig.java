/*
 * Holds one activation's HMAC, key type, activation id and payload, all set once by the
 * constructor and read back through getters. The token name and payload also serve the
 * ActivationSettings interface.
 */
package app.auth;

public final class ActivationConfig implements ActivationSettings {


    /**
     * Every instance gets the same constant name from the constructor. Being transient, it is left
     * out of Java serialization.
     */
    private final transient String authTokenName;

    private final String hmac;
    private final String keyType;


    private final String activationId;
    private final String secretPayload;


    public ActivationConfig(
            String hmac,
            String keyType,
            String activationId,
            String secretPayload) {
        this.hmac = hmac;
        this.keyType = keyType;
        this.activationId = activationId;
        this.secretPayload = secretPayload;
        this.authTokenName = "authAppToken";
    }

    public final String getActivationId() {
        return this.activationId;
    }


    @Override
    public String getAuthTokenName() {
        return this.authTokenName;
    }

    public final String getHmac() {
        return this.hmac;
    }

    public final String getKeyType() {
        return this.keyType;
    }


    @Override
    public String getSecretPayload() {
        return this.secretPayload;
    }
}
