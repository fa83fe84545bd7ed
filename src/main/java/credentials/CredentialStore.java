package credentials;

import app.factory.CredentialHolder;

/**
 * Holds the device's credential holder (the registrar-backed store of the login credentials);
 * Koin builds it in the root scope from the CredentialHolder definition.
 */
public final class CredentialStore {

    public final CredentialHolder holder;

    public CredentialStore(CredentialHolder holder) {
        this.holder = holder;
    }
}
