/*
 * Navigation directions that carry one flag, codeAvailable, to the destination of
 * action_dataProtection_usingCodeOnly. getArguments builds a fresh Bundle on each call, and equals
 * and hashCode depend on that flag alone, so two instances with the same flag compare equal.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

public final class ActionDataProtectionAlt implements NavDirections {
    public final boolean codeAvailable;

    public ActionDataProtectionAlt(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key has to match the argument name the destination reads from its Bundle. Under any
        // other key the flag would not be read.
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_dataProtection_usingCodeOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDataProtectionAlt)) {
            return false;
        }
        ActionDataProtectionAlt actionDataProtectionAlt = (ActionDataProtectionAlt) obj;
        return this.codeAvailable == actionDataProtectionAlt.codeAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.codeAvailable);
    }

    @Override
    public final String toString() {
        return k1.y_2.i(new StringBuilder("ActionDataProtection(codeAvailable="), this.codeAvailable, ")");
    }
}
