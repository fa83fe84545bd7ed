/*
 * Navigation arguments for a destination that needs the codeAvailable boolean. fromBundle reads
 * the flag from a Bundle and fails fast when it is absent. Equality and hashing depend on the flag
 * alone.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.camera.wrapper.StringBuilderUtils;

public final class WelcomeLocationFragmentArgs implements NavArgs {
    public final boolean codeAvailable;

    public WelcomeLocationFragmentArgs(boolean z) {
        this.codeAvailable = z;
    }

    public static final WelcomeLocationFragmentArgs fromBundle(Bundle bundle) {
        // When hasArgument reports the key missing, this throws IllegalArgumentException. Without
        // the check, getBoolean would quietly return false for a missing key.
        if (!StringBuilderUtils.hasArgument(WelcomeLocationFragmentArgs.class, bundle, "codeAvailable")) {
            throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
        }
        return new WelcomeLocationFragmentArgs(bundle.getBoolean("codeAvailable"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeLocationFragmentArgs)) {
            return false;
        }
        return this.codeAvailable == ((WelcomeLocationFragmentArgs) obj).codeAvailable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.codeAvailable);
    }

    public final String toString() {
        return k1.y_2.i(new StringBuilder("WelcomeLocationFragmentArgs(codeAvailable="), this.codeAvailable, ")");
    }
}
