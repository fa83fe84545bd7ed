package app.auth3;

import app.api.DeviceRegistrar;

/**
 * Immutable holder for one DeviceRegistrar, set once in the constructor.
 */
public final class SecretStoreHolder {
    public final DeviceRegistrar store;

    public SecretStoreHolder(DeviceRegistrar deviceRegistrar) {
        this.store = deviceRegistrar;
    }
}
