/*
 * Holds a single DeviceRegistrar, exposed as the final store field.
 */
package app.auth3;

import app.api.DeviceRegistrar;

public final class StoreHolder {
    public final DeviceRegistrar store;

    public StoreHolder(DeviceRegistrar deviceRegistrar) {
        this.store = deviceRegistrar;
    }
}
