/*
 * Navigation directions for the loyalty toggle screen. The screen gets the enabled flag through
 * the argument bundle under the key "enabled".
 */
package app.loyalty;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

/** Opens the screen that switches the loyalty programme on (enabled) or off. */
public final class LoyaltyToggleState implements NavDirections {
    public final boolean enabled;

    public LoyaltyToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getActionId() {
        return R.id.loyaltyToggleAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enabled", enabled);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Only the flag is compared, because every instance has the same action id.
        return other instanceof LoyaltyToggleState && enabled == ((LoyaltyToggleState) other).enabled;
    }

    @Override
    public int hashCode() {
        // For example, true gives 31 plus the action id and false gives the id alone.
        return (enabled ? 1 : 0) * 31 + getActionId();
    }
}
