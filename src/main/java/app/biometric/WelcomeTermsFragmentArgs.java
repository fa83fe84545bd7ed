/*
 * Holds two required flags, showDataProtection and codeAvailable, read from a navigation Bundle.
 * fromBundle checks showDataProtection first and throws IllegalArgumentException for whichever key
 * is missing. Equality needs both flags to match.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class WelcomeTermsFragmentArgs implements NavArgs {
    public final boolean showDataProtection;
    public final boolean codeAvailable;

    public WelcomeTermsFragmentArgs(boolean showDataProtection, boolean codeAvailable) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
    }

    public static final WelcomeTermsFragmentArgs fromBundle(Bundle bundle) {
        if (!B.p0_2.x(WelcomeTermsFragmentArgs.class, bundle, "showDataProtection")) {
            throw new IllegalArgumentException("Required argument \"showDataProtection\" is missing and does not have an android:defaultValue");
        }
        boolean showDataProtection = bundle.getBoolean("showDataProtection");
        // The key is checked first because Bundle.getBoolean on its own returns false for a
        // missing key, which would hide the absence.
        if (!bundle.containsKey("codeAvailable")) {
            throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
        }
        boolean codeAvailable = bundle.getBoolean("codeAvailable");
        return new WelcomeTermsFragmentArgs(showDataProtection, codeAvailable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeTermsFragmentArgs)) {
            return false;
        }
        WelcomeTermsFragmentArgs welcomeTermsFragmentArgs = (WelcomeTermsFragmentArgs) obj;
        if (this.showDataProtection != welcomeTermsFragmentArgs.showDataProtection) {
            return false;
        }
        return this.codeAvailable == welcomeTermsFragmentArgs.codeAvailable;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * h(showDataProtection) + h(codeAvailable). Boolean hashes are 1237 for
        // false and 1231 for true, so (false, true) gives 31 * 1237 + 1231 = 39578.
        int result = Boolean.hashCode(this.showDataProtection) * 31;
        return Boolean.hashCode(this.codeAvailable) + result;
    }

    @Override
    public final String toString() {
        return "WelcomeTermsFragmentArgs(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ")";
    }
}
