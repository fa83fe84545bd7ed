package app.factory;

import androidx.core.content.ContextCompat;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Checks whether biometric (fingerprint) authentication is available.
 * Verifies fingerprint hardware, USE_BIOMETRIC permission, and enrolled credentials.
 */
public final class BiometricChecker {
    public final Context context;

    public BiometricChecker(Context context) {
        this.context = context;
    }

    public final boolean hasFingerprintSupport() {
        Context ctx = this.context;
        if (!ctx.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return false;
        }
        // A result of -1 is treated as not permitted and ends the check before the biometric
        // manager is created.
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.USE_BIOMETRIC") == -1) {
            return false;
        }
        // Only a status of 0 counts as available. Every other status returns false.
        return BiometricManager.from(ctx).canAuthenticate(15) != 0 ? false : true;
    }

    /** Whether fingerprint login can be offered on this device. */
    public final boolean isAvailable() {
        return hasFingerprintSupport();
    }
}
