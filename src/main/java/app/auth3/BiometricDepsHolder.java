/*
 * Holds the encrypted preferences, the device registrar and the dispatchers for the biometric key
 * steps, which reach the dispatchers through getSecretManager.
 */
package app.auth3;

import app.api.DeviceRegistrar;

import app.dispatch.AppDispatchers;
import app.storage.EncryptedPrefs;

public final class BiometricDepsHolder {
    public final EncryptedPrefs storage;
    public final DeviceRegistrar tokenStore;
    /**
     * getSecretManager returns this same instance, so both names reach one object.
     */
    public final AppDispatchers dispatchers;

    public BiometricDepsHolder(EncryptedPrefs encryptedPrefs, DeviceRegistrar deviceRegistrar, AppDispatchers appDispatchers) {
        this.storage = encryptedPrefs;
        this.tokenStore = deviceRegistrar;
        this.dispatchers = appDispatchers;
    }

    /** The dispatchers, as the biometric key steps name them (KeyStoreSaver). */
    public final AppDispatchers getSecretManager() {
        return dispatchers;
    }
}
