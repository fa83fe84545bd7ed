/*
 * Holds one DeviceRegistrar, fixed at construction, in the final field target.
 */
package app.asset.index;

import app.api.DeviceRegistrar;

public final class ChannelRef {
    public final DeviceRegistrar target;

    public ChannelRef(DeviceRegistrar deviceRegistrar) {
        this.target = deviceRegistrar;
    }
}
