/*
 * Wraps a single DeviceRegistrar, assigned once in the constructor, as target.
 */
package app.asset.index;

import app.api.DeviceRegistrar;

public final class ClientRef {
    public final DeviceRegistrar target;

    public ClientRef(DeviceRegistrar deviceRegistrar) {
        this.target = deviceRegistrar;
    }
}
