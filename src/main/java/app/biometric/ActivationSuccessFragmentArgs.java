/*
 * Holds the single biometricLoginEnabled argument of a navigation destination. fromBundle rebuilds
 * it from a Bundle, and equals, hashCode and toString all depend on that one flag.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ActivationSuccessFragmentArgs implements NavArgs {
    public final boolean biometricLoginEnabled;

    public ActivationSuccessFragmentArgs(boolean biometricLoginEnabled) {
        this.biometricLoginEnabled = biometricLoginEnabled;
    }

    public static final ActivationSuccessFragmentArgs fromBundle(Bundle bundle) {
        // The argument is optional. When the check on the bundle fails, the flag falls back to
        // false instead of throwing, unlike the required arguments in TermsFragmentArgs.
        boolean biometricLoginEnabled = B.p0_2.x(ActivationSuccessFragmentArgs.class, bundle, "biometricLoginEnabled") ? bundle.getBoolean("biometricLoginEnabled")
                : false;
        return new ActivationSuccessFragmentArgs(biometricLoginEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationSuccessFragmentArgs)) {
            return false;
        }
        return this.biometricLoginEnabled == ((ActivationSuccessFragmentArgs) obj).biometricLoginEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.biometricLoginEnabled);
    }

    @Override
    public final String toString() {
        return k1.y_2.i(new StringBuilder("ActivationSuccessFragmentArgs(biometricLoginEnabled="), this.biometricLoginEnabled, ")");
    }
}
