/*
 * Reads and holds the arguments of a terms screen: two required flags and an optional
 * TermsAndConditions. fromBundle checks each required key and throws IllegalArgumentException
 * naming the missing one, then reads terms only if its key is present. equals, hashCode and
 * toString cover all three fields, and terms may be null.
 */
package app.biometric;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import de.renralia.domain.intro.model.TermsAndConditions;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TermsFragmentArgs implements NavArgs {
    public final boolean showDataProtection;
    public final boolean codeAvailable;
    public final TermsAndConditions terms;

    public TermsFragmentArgs(boolean showDataProtection, boolean codeAvailable, TermsAndConditions terms) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
        this.terms = terms;
    }

    public static final TermsFragmentArgs fromBundle(Bundle bundle) {
        if (!B.p0_2.x(TermsFragmentArgs.class, bundle, "showDataProtection")) {
            throw new IllegalArgumentException("Required argument \"showDataProtection\" is missing and does not have an android:defaultValue");
        }
        boolean showDataProtection = bundle.getBoolean("showDataProtection");
        // Unlike the first key, codeAvailable is tested directly with containsKey, so a bundle
        // with showDataProtection but no codeAvailable still fails.
        if (!bundle.containsKey("codeAvailable")) {
            throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
        }
        boolean codeAvailable = bundle.getBoolean("codeAvailable");
        TermsAndConditions termsAndConditions = null;
        // A missing terms key is not an error and leaves terms null. A key that is present with a
        // null value also gives null, because casting null succeeds.
        if (bundle.containsKey("terms")) {
            // The check is on the declared class, not the stored value. If TermsAndConditions were
            // neither Parcelable nor Serializable, every bundle holding the key would throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(TermsAndConditions.class) || Serializable.class.isAssignableFrom(TermsAndConditions.class)) {
                termsAndConditions = (TermsAndConditions) bundle.get("terms");
            } else {
                throw new UnsupportedOperationException(TermsAndConditions.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new TermsFragmentArgs(showDataProtection, codeAvailable, termsAndConditions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsFragmentArgs)) {
            return false;
        }
        TermsFragmentArgs termsFragmentArgs = (TermsFragmentArgs) obj;
        if (this.showDataProtection != termsFragmentArgs.showDataProtection) {
            return false;
        }
        if (this.codeAvailable != termsFragmentArgs.codeAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terms, termsFragmentArgs.terms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = k1.y_2.c(Boolean.hashCode(this.showDataProtection) * 31, 31, this.codeAvailable);
        TermsAndConditions termsAndConditions = this.terms;
        // Null terms adds 0, which matches equals, since Intrinsics.areEqual treats two null terms
        // as equal.
        return result + (termsAndConditions == null ? 0 : termsAndConditions.hashCode());
    }

    @Override
    public final String toString() {
        return "TermsFragmentArgs(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ", terms=" + this.terms + ")";
    }
}
