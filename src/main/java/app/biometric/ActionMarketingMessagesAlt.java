/*
 * Navigation directions carrying one codeAvailable flag to the destination of
 * action_marketingMessages_usingCodeOnly. getArguments writes the flag into a new Bundle each time
 * it is called. equals and hashCode use nothing but that flag, so two instances with equal flags
 * count as the same directions.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

public final class ActionMarketingMessagesAlt implements NavDirections {
    public final boolean codeAvailable;

    public ActionMarketingMessagesAlt(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The reading side looks the flag up under this exact key. If the key name changes here
        // without a matching change there, the flag is not read.
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_marketingMessages_usingCodeOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMarketingMessagesAlt)) {
            return false;
        }
        ActionMarketingMessagesAlt actionMarketingMessagesAlt = (ActionMarketingMessagesAlt) obj;
        return this.codeAvailable == actionMarketingMessagesAlt.codeAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.codeAvailable);
    }

    @Override
    public final String toString() {
        return k1.y_2.i(new StringBuilder("ActionMarketingMessages(codeAvailable="), this.codeAvailable, ")");
    }
}
