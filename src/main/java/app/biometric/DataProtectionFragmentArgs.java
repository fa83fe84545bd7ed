/*
 * Navigation arguments of the data protection screen, rebuilt from the Bundle that
 * ActionTerms2.getArguments fills. fromBundle requires "codeAvailable" and treats "terms" as
 * optional. equals, hashCode and toString treat the pair as a value.
 */
package app.biometric;

import android.os.Bundle;
import android.os.Parcelable;

import app.camera.wrapper.StringBuilderUtils;
import de.renralia.domain.intro.model.TermsAndConditions;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DataProtectionFragmentArgs implements NavArgs {

    public final boolean codeAvailable;

    public final TermsAndConditions terms;

    public DataProtectionFragmentArgs(boolean codeAvailable, TermsAndConditions termsAndConditions) {
        this.codeAvailable = codeAvailable;
        this.terms = termsAndConditions;
    }

    public static final DataProtectionFragmentArgs fromBundle(Bundle bundle) {
        TermsAndConditions termsAndConditions;
        // A missing codeAvailable fails fast with IllegalArgumentException, because
        // bundle.getBoolean would otherwise quietly return false for an absent key.
        if (!StringBuilderUtils.hasArgument(DataProtectionFragmentArgs.class, bundle, "codeAvailable")) {
            throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
        }
        boolean codeAvailable = bundle.getBoolean("codeAvailable");
        // An absent "terms" key yields null. A present key holding null also yields null, since
        // the cast accepts null.
        if (bundle.containsKey("terms")) {
            // The type check only confirms that TermsAndConditions can travel in a Bundle. If it
            // implements neither interface, UnsupportedOperationException is thrown even though
            // the key exists.
            if (Parcelable.class.isAssignableFrom(TermsAndConditions.class) || Serializable.class.isAssignableFrom(TermsAndConditions.class)) {
                termsAndConditions = (TermsAndConditions) bundle.get("terms");
            } else {
                throw new UnsupportedOperationException(TermsAndConditions.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            termsAndConditions = null;
        }
        return new DataProtectionFragmentArgs(codeAvailable, termsAndConditions);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataProtectionFragmentArgs)) {
            return false;
        }
        DataProtectionFragmentArgs dataProtectionFragmentArgs = (DataProtectionFragmentArgs) obj;
        if (this.codeAvailable != dataProtectionFragmentArgs.codeAvailable) {
            return false;
        }
        return Intrinsics.areEqual(this.terms, dataProtectionFragmentArgs.terms);
    }

    public final int hashCode() {
        // Same scheme as ActionTerms2: for example, false with null terms gives 1237 * 31 = 38347.
        int hashCode = Boolean.hashCode(this.codeAvailable) * 31;
        TermsAndConditions termsAndConditions = this.terms;
        return hashCode + (termsAndConditions == null ? 0 : termsAndConditions.hashCode());
    }

    public final String toString() {
        return "DataProtectionFragmentArgs(codeAvailable=" + this.codeAvailable + ", terms=" + this.terms + ')';
    }
}
