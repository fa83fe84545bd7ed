/*
 * Navigation arguments with a single biometricLogin flag, read from a Bundle by fromBundle;
 * equality, hashing and the string form depend only on that flag.
 */
package app.biometric2;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChangeBiometricsFragmentArgs implements NavArgs {
    public final boolean biometricLogin;

    public ChangeBiometricsFragmentArgs(boolean biometricLogin) {
        super();
        this.biometricLogin = biometricLogin;
    }

    public static final ChangeBiometricsFragmentArgs fromBundle(Bundle bundle) {
        // Default used when the bundle lacks the key. Arriving through ActionCheck yields true
        // instead, because that action always writes true.
        boolean biometricLogin = false;

        // The bundle is read only when the helper reports the key present, so a bundle without it
        // produces args with biometricLogin false.
        if (StringBuilderUtils.hasKeyFor(ChangeBiometricsFragmentArgs.class, bundle, "biometricLogin")) {
            biometricLogin = bundle.getBoolean("biometricLogin");
        }

        return new ChangeBiometricsFragmentArgs(biometricLogin);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeBiometricsFragmentArgs)) {
            return false;
        }
        return biometricLogin == ((ChangeBiometricsFragmentArgs) other).biometricLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(biometricLogin);
    }

    @Override
    public final String toString()
    {
        return StringBuilderUtils.append(new StringBuilder("ChangeBiometricsFragmentArgs(biometricLogin="), biometricLogin, ")");
    }
}
