/*
 * Pairs a DeviceRegistrar with AppDispatchers, both fixed at construction. BiometricKeyCheck reads
 * the registrar through the storage field.
 */
package app.factory;

import app.api.DeviceRegistrar;
import app.dispatch.AppDispatchers;

public final class CredentialHolder {
    public final DeviceRegistrar storage;
    public final AppDispatchers keyProvider;

    public CredentialHolder(DeviceRegistrar deviceRegistrar, AppDispatchers appDispatchers) {
        this.storage = deviceRegistrar;
        this.keyProvider = appDispatchers;
    }
}
