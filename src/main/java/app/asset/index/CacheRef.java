/*
 * Holds one DeviceRegistrar, set at construction, in the final field session.
 */
package app.asset.index;

import app.api.DeviceRegistrar;

public final class CacheRef {
    public final DeviceRegistrar session;

    public CacheRef(DeviceRegistrar deviceRegistrar) {
        this.session = deviceRegistrar;
    }
}
