/*
 * Navigation directions for the action_reload action that carry two flags, showDataProtection and
 * codeAvailable. getArguments writes both into a new Bundle under their own names. Equality
 * requires both flags to match.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

public final class ActionReload implements NavDirections {
    public final boolean showDataProtection;
    public final boolean codeAvailable;

    public ActionReload(boolean showDataProtection, boolean codeAvailable) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDataProtection", this.showDataProtection);
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_reload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionReload)) {
            return false;
        }
        ActionReload actionReload = (ActionReload) obj;
        if (this.showDataProtection != actionReload.showDataProtection) {
            return false;
        }
        return this.codeAvailable == actionReload.codeAvailable;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * h(showDataProtection) + h(codeAvailable). Boolean hashes are 1231 for
        // true and 1237 for false, so (true, false) gives 31 * 1231 + 1237 = 39398.
        int result = Boolean.hashCode(this.showDataProtection) * 31;
        return Boolean.hashCode(this.codeAvailable) + result;
    }

    @Override
    public final String toString() {
        return "ActionReload(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ")";
    }
}
