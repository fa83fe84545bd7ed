/*
 * Navigation arguments that hold a single codeAvailable boolean, read back by fromBundle. Two
 * instances are equal, and hash alike, exactly when their flags match.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.camera.wrapper.StringBuilderUtils;

public final class WelcomeMessagesFragmentArgs implements NavArgs {
    public final boolean codeAvailable;

    public WelcomeMessagesFragmentArgs(boolean z) {
        this.codeAvailable = z;
    }

    public static final WelcomeMessagesFragmentArgs fromBundle(Bundle bundle) {
        // There is no default value, so a Bundle without the argument throws
        // IllegalArgumentException here instead of reaching getBoolean, which would return false.
        if (!StringBuilderUtils.hasArgument(WelcomeMessagesFragmentArgs.class, bundle, "codeAvailable")) {
            throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
        }
        return new WelcomeMessagesFragmentArgs(bundle.getBoolean("codeAvailable"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeMessagesFragmentArgs)) {
            return false;
        }
        return this.codeAvailable == ((WelcomeMessagesFragmentArgs) obj).codeAvailable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.codeAvailable);
    }

    public final String toString() {
        return k1.y_2.i(new StringBuilder("WelcomeMessagesFragmentArgs(codeAvailable="), this.codeAvailable, ")");
    }
}
