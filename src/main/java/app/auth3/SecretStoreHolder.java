package app.auth3;

import app.api.DeviceRegistrar;

/**
 * Immutable holder for one DeviceRegistrar, set once in the constructor.
 */
public final class SecretStoreHolder {
    public final DeviceRegistrar store;
    /** This holder, under the name the transactions screen reads it by (settings.isEnabled()). */
    public final SecretStoreHolder settings = this;

    public SecretStoreHolder(DeviceRegistrar deviceRegistrar) {
        this.store = deviceRegistrar;
    }

    /** Whether the device's user has set up an account (a password salt is stored). */
    public final boolean isEnabled() {
        return store.hasPasswordSalt();
    }

    /** The registrar, under the name RefreshDeviceJob reads it by (provider.refreshDevice). */
    public final DeviceRegistrar getProvider() {
        return store;
    }
}
