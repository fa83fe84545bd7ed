/*
 * Navigation arguments holding only a codeAvailable flag, read from a Bundle and compared as a
 * value.
 */
package app.biometric;

import android.os.Bundle;

import app.camera.wrapper.StringBuilderUtils;
import androidx.navigation.NavArgs;
import app.camera.wrapper.StringBuilderUtils;

public final class WelcomeDataProtectionFragmentArgs implements NavArgs {

    public final boolean codeAvailable;

    public WelcomeDataProtectionFragmentArgs(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }

    public static final WelcomeDataProtectionFragmentArgs fromBundle(Bundle bundle) {
        // The flag is required, because bundle.getBoolean would quietly return false for an absent
        // key; a missing argument therefore throws IllegalArgumentException.
        if (StringBuilderUtils.hasArgument(WelcomeDataProtectionFragmentArgs.class, bundle, "codeAvailable")) {
            return new WelcomeDataProtectionFragmentArgs(bundle.getBoolean("codeAvailable"));
        }
        throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instance is equal only to another instance of this class with the same flag.
        return (obj instanceof WelcomeDataProtectionFragmentArgs) && this.codeAvailable == ((WelcomeDataProtectionFragmentArgs) obj).codeAvailable;
    }

    public final int hashCode() {
        // With a single field, the hash is just Boolean.hashCode: 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.codeAvailable);
    }

    public final String toString() {
        return StringBuilderUtils.concat(new StringBuilder("WelcomeDataProtectionFragmentArgs(codeAvailable="), this.codeAvailable, ")");
    }
}
