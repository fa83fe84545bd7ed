/*
 * Navigation directions for the action_terms action that carry two flags and an optional
 * TermsAndConditions object. getArguments builds a new Bundle under the keys showDataProtection,
 * codeAvailable and terms, which are the same keys TermsFragmentArgs.fromBundle reads. equals
 * compares all three fields, using a null-safe comparison for terms, and hashCode stays consistent
 * with it.
 */
package app.biometric;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import de.renralia.R;
import de.renralia.domain.intro.model.TermsAndConditions;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTerms implements NavDirections {
    public final boolean showDataProtection;
    public final boolean codeAvailable;
    public final TermsAndConditions terms;

    public ActionTerms(boolean showDataProtection, boolean codeAvailable, TermsAndConditions terms) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
        this.terms = terms;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDataProtection", this.showDataProtection);
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        // The storage kind is chosen from the declared class, not from the value. Parcelable is
        // used when TermsAndConditions implements it, and Serializable is the fallback. If the
        // class is neither, no terms key is written, and TermsFragmentArgs.fromBundle then leaves
        // terms null.
        boolean parcelable = Parcelable.class.isAssignableFrom(TermsAndConditions.class);
        TermsAndConditions termsAndConditions = this.terms;
        if (parcelable) {
            bundle.putParcelable("terms", termsAndConditions);
        } else if (Serializable.class.isAssignableFrom(TermsAndConditions.class)) {
            bundle.putSerializable("terms", (Serializable) (Object) termsAndConditions);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_terms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTerms)) {
            return false;
        }
        ActionTerms actionTerms = (ActionTerms) obj;
        if (this.showDataProtection != actionTerms.showDataProtection) {
            return false;
        }
        if (this.codeAvailable != actionTerms.codeAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terms, actionTerms.terms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = k1.y_2.c(Boolean.hashCode(this.showDataProtection) * 31, 31, this.codeAvailable);
        TermsAndConditions termsAndConditions = this.terms;
        // A null terms adds 0 to the hash, so instances without terms still hash without error.
        return result + (termsAndConditions == null ? 0 : termsAndConditions.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionTerms(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ", terms=" + this.terms + ")";
    }
}
