/*
 * Keeps one DeviceRegistrar in target, assigned once at construction.
 */
package app.asset.index;

import app.api.DeviceRegistrar;

public final class SinkRef {
    public final DeviceRegistrar target;

    public SinkRef(DeviceRegistrar deviceRegistrar) {
        this.target = deviceRegistrar;
    }
}
