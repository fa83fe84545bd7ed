/*
 * Navigation direction to the data protection screen carrying a codeAvailable flag and optional
 * terms and conditions. Both are packed into a Bundle for the destination and compared by value.
 */
package app.settings;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import de.renralia.domain.intro.model.TermsAndConditions;

import java.io.Serializable;

public final class SettingsDataProtectionAction implements NavDirections {
    public final boolean codeAvailable;
    public final TermsAndConditions terms;

    public SettingsDataProtectionAction(boolean codeAvailable, TermsAndConditions termsAndConditions) {
        this.codeAvailable = codeAvailable;
        this.terms = termsAndConditions;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        // The storage method is chosen at run time from the terms class, trying parcelable first
        // and then serializable. If the class is neither, the bundle gets no terms entry at all.
        if (Parcelable.class.isAssignableFrom(TermsAndConditions.class)) {
            bundle.putParcelable("terms", this.terms);
        } else if (Serializable.class.isAssignableFrom(TermsAndConditions.class)) {
            bundle.putSerializable("terms", (Serializable) (Object) this.terms);
        }
        return bundle;
    }

    public final int getActionId() {
        return 2131361913;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDataProtectionAction)) {
            return false;
        }
        SettingsDataProtectionAction settingsDataProtectionAction = (SettingsDataProtectionAction) obj;
        // Terms are compared with areEqual, which accepts null on either side.
        return this.codeAvailable == settingsDataProtectionAction.codeAvailable && Intrinsics.areEqual(this.terms, settingsDataProtectionAction.terms);
    }

    public final int hashCode() {
        // Example: codeAvailable true with null terms gives 1231 * 31 + 0 = 38161.
        int hashCode = Boolean.hashCode(this.codeAvailable) * 31;
        TermsAndConditions termsAndConditions = this.terms;
        return hashCode + (termsAndConditions == null ? 0 : termsAndConditions.hashCode());
    }

    public final String toString() {
        return "ActionSettingsDataProtection(codeAvailable=" + this.codeAvailable + ", terms=" + this.terms + ")";
    }
}
