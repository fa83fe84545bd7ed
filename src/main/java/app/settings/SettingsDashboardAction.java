/*
 * Navigation direction for the dashboard settings screen that always passes fromDashboard as
 * false; SettingsFragmentHandler uses it for the DASHBOARD_SETTINGS item.
 */
package app.settings;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SettingsDashboardAction implements NavDirections {
    /**
     * Constant false, so all instances are equal and hash to 1237.
     */
    public final boolean fromDashboard = false;

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDashboard", this.fromDashboard);
        return bundle;
    }

    public final int getActionId() {
        // Differs from DirectSettingsDashboardAction's action id, so the two route through
        // separate graph actions.
        return 2131361912;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SettingsDashboardAction) {
            return this.fromDashboard == ((SettingsDashboardAction) obj).fromDashboard;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.fromDashboard);
    }

    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("ActionSettingsDashboard(fromDashboard="), this.fromDashboard, ")");
    }
}
