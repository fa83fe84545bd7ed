/*
 * Navigation directions for the R.id.action_check action. The only constructor fixes
 * biometricLogin to true. getArguments packs that flag into a new Bundle on each call, and equals,
 * hashCode and toString use only the flag, so any two instances compare equal.
 */
package app.biometric2;

import android.os.Bundle;

import de.renralia.R;

import androidx.navigation.NavDirections;

public final class ActionCheck implements NavDirections {
    public final boolean biometricLogin;

    public ActionCheck() {
        biometricLogin = true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_check;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the one ChangeBiometricsFragmentArgs.fromBundle looks up, or the
        // receiving side falls back to false.
        bundle.putBoolean("biometricLogin", this.biometricLogin);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionCheck)) return false;

        ActionCheck result = (ActionCheck) other;

        return biometricLogin == result.biometricLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(biometricLogin);
    }

    @Override
    public final String toString() {
        return "ActionCheck(biometricLogin=" + biometricLogin + ")";
    }
}
