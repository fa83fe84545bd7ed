/*
 * Wraps a single DeviceRegistrar as session, assigned once at construction.
 */
package app.asset.index;

import app.api.DeviceRegistrar;

public final class StoreRef {
    public final DeviceRegistrar session;

    public StoreRef(DeviceRegistrar deviceRegistrar) {
        this.session = deviceRegistrar;
    }
}
