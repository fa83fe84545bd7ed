/*
 * Navigation direction for the dashboard settings screen that always passes fromDashboard as true
 * in its argument bundle.
 */
package app.settings;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class DirectSettingsDashboardAction implements NavDirections {
    /**
     * Constant true, so every instance equals every other and all share hash code 1231.
     */
    public final boolean fromDashboard = true;

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDashboard", this.fromDashboard);
        return bundle;
    }

    public final int getActionId() {
        // The action id the navigation graph resolves when this direction is navigated.
        return 2131361873;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DirectSettingsDashboardAction) {
            return this.fromDashboard == ((DirectSettingsDashboardAction) obj).fromDashboard;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.fromDashboard);
    }

    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("ActionDirectSettingsDashboard(fromDashboard="), this.fromDashboard, ")");
    }
}
