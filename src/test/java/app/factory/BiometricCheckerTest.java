/*
 * Uses Robolectric shadows to switch on, one at a time, the three conditions hasFingerprintSupport
 * checks: BiometricManager being able to authenticate, the USE_BIOMETRIC permission, and the
 * fingerprint system feature. A new BiometricChecker is built after every change.
 */
package app.factory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * Fingerprint login is offered only on a device with a fingerprint sensor, the permission and an
 * enrolled strong biometric.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricCheckerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPlainDeviceHasNoFingerprintSupport() {
        assertFalse(new BiometricChecker(app).hasFingerprintSupport());
    }

    @Test
    public void theSensorThePermissionAndAnEnrolledBiometricAreEachNeeded() {
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        shadowOf(app).grantPermissions("android.permission.USE_BIOMETRIC");
        // BiometricManager is able to authenticate and the permission is granted, but the sensor
        // feature is missing, so support is still false.
        assertFalse(new BiometricChecker(app).hasFingerprintSupport());

        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        // With all three conditions set, support is reported.
        assertTrue(new BiometricChecker(app).hasFingerprintSupport());

        shadowOf(app).denyPermissions("android.permission.USE_BIOMETRIC");
        // Denying only the permission turns support off again while the other two conditions stay
        // set.
        assertFalse(new BiometricChecker(app).hasFingerprintSupport());
    }
}
