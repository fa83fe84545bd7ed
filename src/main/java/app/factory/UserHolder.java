/*
 * Holds one DeviceRegistrar reference, fixed at construction.
 */
package app.factory;

import app.api.DeviceRegistrar;

public final class UserHolder {
    public final DeviceRegistrar user;

    public UserHolder(DeviceRegistrar deviceRegistrar) {
        this.user = deviceRegistrar;
    }
}
