/*
 * Navigation directions that carry one flag, biometricLoginEnabled, under the Bundle key of the
 * same name. The action id is the same constant that the codeAvailable direction classes in this
 * package return, but the argument key differs.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class BiometricLoginAction implements NavDirections {
    public final boolean biometricLoginEnabled;

    public BiometricLoginAction(boolean z) {
        this.biometricLoginEnabled = z;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on every call, so a caller can change the returned Bundle without
        // touching this object.
        bundle.putBoolean("biometricLoginEnabled", this.biometricLoginEnabled);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361896;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricLoginAction)) {
            return false;
        }
        // Equality and hash depend on the flag alone.
        return this.biometricLoginEnabled == ((BiometricLoginAction) obj).biometricLoginEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.biometricLoginEnabled);
    }

    public final String toString() {
        return k1.y_2.i(new StringBuilder("ActionNext(biometricLoginEnabled="), this.biometricLoginEnabled, ")");
    }
}
