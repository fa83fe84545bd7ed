/*
 * Navigation directions for the action_terms route, bundling a codeAvailable flag with optional
 * TermsAndConditions. getArguments writes them under the keys "codeAvailable" and "terms", the
 * same keys DataProtectionFragmentArgs.fromBundle reads, so the two classes must stay in step.
 * equals and hashCode treat both fields together as a value pair.
 */
package app.biometric;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.R;
import de.renralia.domain.intro.model.TermsAndConditions;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionTerms2 implements NavDirections {

    public final boolean codeAvailable;

    public final TermsAndConditions terms;

    public ActionTerms2(boolean codeAvailable, TermsAndConditions termsAndConditions) {
        this.codeAvailable = codeAvailable;
        this.terms = termsAndConditions;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        // terms goes in as a Parcelable when TermsAndConditions implements Parcelable, and as a
        // Serializable otherwise. If it implements neither, the key is left out and the receiver
        // sees null.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(TermsAndConditions.class);
        TermsAndConditions termsAndConditions = this.terms;
        if (isAssignableFrom) {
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionTerms2) {
            ActionTerms2 actionTerms2 = (ActionTerms2) obj;
            if (this.codeAvailable != actionTerms2.codeAvailable) {
                return false;
            }
            return Intrinsics.areEqual(this.terms, actionTerms2.terms);
        }
        return false;
    }

    public final int hashCode() {
        // Example: codeAvailable true and terms null give 1231 * 31 + 0 = 38161, while false gives
        // 1237 * 31 = 38347.
        int hashCode = Boolean.hashCode(this.codeAvailable) * 31;
        TermsAndConditions termsAndConditions = this.terms;
        return hashCode + (termsAndConditions == null ? 0 : termsAndConditions.hashCode());
    }

    public final String toString() {
        return "ActionTerms(codeAvailable=" + this.codeAvailable + ", terms=" + this.terms + ')';
    }
}
