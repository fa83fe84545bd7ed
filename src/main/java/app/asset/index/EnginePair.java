/*
 * Pairs a BiometricDepsHolder, stored as engine, with a DeviceRegistrar, stored as target; both
 * fields are final and set only in the constructor.
 */
package app.asset.index;

import app.api.DeviceRegistrar;

import app.auth3.BiometricDepsHolder;

public final class EnginePair {
    public final BiometricDepsHolder engine;
    public final DeviceRegistrar target;

    public EnginePair(BiometricDepsHolder biometricDepsHolder, DeviceRegistrar deviceRegistrar) {
        this.engine = biometricDepsHolder;
        this.target = deviceRegistrar;
    }
}
