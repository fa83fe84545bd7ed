/*
 * Navigation directions that pass one codeAvailable flag along with the
 * action_marketingMessages_usingCodeOnly action. getArguments returns a newly built Bundle holding
 * the flag on every call. equals and hashCode rely on the flag alone, so instances sharing the
 * value are interchangeable.
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

public final class ActionMarketingMessagesCodeOnly implements NavDirections {
    public final boolean codeAvailable;

    public ActionMarketingMessagesCodeOnly(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the flag back by this key. The key name must stay in step with
        // that reader, or the flag goes unread.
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
        if (!(obj instanceof ActionMarketingMessagesCodeOnly)) {
            return false;
        }
        ActionMarketingMessagesCodeOnly actionMarketingMessagesCodeOnly = (ActionMarketingMessagesCodeOnly) obj;
        return this.codeAvailable == actionMarketingMessagesCodeOnly.codeAvailable;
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
