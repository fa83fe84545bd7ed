/*
 * Describes one navigation to the app guide for the Navigation component. The fixed action id
 * picks the destination, and getArguments packs fromSettings into a fresh Bundle under the key
 * fromSettings.
 */
package appstate;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

/** Opens the app guide; fromSettings tells that it was opened from the settings. */
public final class AppGuideDirections implements NavDirections {

    public final boolean fromSettings;

    public AppGuideDirections(boolean fromSettings) {
        this.fromSettings = fromSettings;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_appGuideFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSettings", fromSettings);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Only fromSettings is compared, because every instance has the same action id.
        return other instanceof AppGuideDirections && ((AppGuideDirections) other).fromSettings == fromSettings;
    }

    @Override
    public int hashCode() {
        // Equal directions hash alike. For example, true gives 1231 * 31 + action id, and false
        // gives 1237 * 31 + action id.
        return Boolean.hashCode(fromSettings) * 31 + getActionId();
    }
}
