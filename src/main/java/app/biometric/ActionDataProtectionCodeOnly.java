/*
 * Navigation directions that hold a single codeAvailable flag for the
 * action_dataProtection_usingCodeOnly action. Each call to getArguments packs that flag into a new
 * Bundle. Equality and hashing look only at the flag, so instances built with the same value
 * compare equal.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

public final class ActionDataProtectionCodeOnly implements NavDirections {
    public final boolean codeAvailable;

    public ActionDataProtectionCodeOnly(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination finds the flag by this key name. Changing the name here without changing
        // it on the reading side leaves the flag unread.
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
        if (!(obj instanceof ActionDataProtectionCodeOnly)) {
            return false;
        }
        ActionDataProtectionCodeOnly actionDataProtectionCodeOnly = (ActionDataProtectionCodeOnly) obj;
        return this.codeAvailable == actionDataProtectionCodeOnly.codeAvailable;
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
