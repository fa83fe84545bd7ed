/*
 * Navigation direction to the terms and conditions screen carrying two flags, showDataProtection
 * and codeAvailable, plus optional terms. The values go into the destination's argument Bundle and
 * take part in value equality, hashing and the text form.
 */
package app.settings;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import de.renralia.domain.intro.model.TermsAndConditions;

import java.io.Serializable;

public final class SettingsTermsAndConditionsAction implements NavDirections {
    public final boolean showDataProtection;
    public final boolean codeAvailable;
    public final TermsAndConditions terms;

    public SettingsTermsAndConditionsAction(boolean showDataProtection, boolean codeAvailable, TermsAndConditions termsAndConditions) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
        this.terms = termsAndConditions;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDataProtection", this.showDataProtection);
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        // Which put method is used depends on the terms class at run time. When it is neither
        // parcelable nor serializable no terms key is written, while both flags always are.
        if (Parcelable.class.isAssignableFrom(TermsAndConditions.class)) {
            bundle.putParcelable("terms", this.terms);
        } else if (Serializable.class.isAssignableFrom(TermsAndConditions.class)) {
            bundle.putSerializable("terms", (Serializable) (Object) this.terms);
        }
        return bundle;
    }

    public final int getActionId() {
        return 2131361918;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsTermsAndConditionsAction)) {
            return false;
        }
        SettingsTermsAndConditionsAction settingsTermsAndConditionsAction = (SettingsTermsAndConditionsAction) obj;
        // All three fields must match; terms use null-safe areEqual.
        return this.showDataProtection == settingsTermsAndConditionsAction.showDataProtection && this.codeAvailable == settingsTermsAndConditionsAction.codeAvailable && Intrinsics.areEqual(this.terms, settingsTermsAndConditionsAction.terms);
    }

    public final int hashCode() {
        // The first flag's hash is multiplied by 31 and combined with codeAvailable by hashAppend.
        // The terms hash is then added, counting 0 when terms is null.
        int c = StringBuilderUtils.hashAppend(Boolean.hashCode(this.showDataProtection) * 31, 31, this.codeAvailable);
        TermsAndConditions termsAndConditions = this.terms;
        return c + (termsAndConditions == null ? 0 : termsAndConditions.hashCode());
    }

    public final String toString() {
        return "ActionSettingsTermsAndConditions(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ", terms=" + this.terms + ")";
    }
}
