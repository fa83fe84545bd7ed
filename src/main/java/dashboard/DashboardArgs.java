/*
 * Converts the dashboard settings' single nav argument between a Bundle and a value object
 * compared by that flag.
 */
package dashboard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the dashboard settings: showNavIcon (true when missing) shows the back icon. */
public final class DashboardArgs implements NavArgs {

    public final boolean showNavIcon;

    public DashboardArgs(boolean showNavIcon) {
        this.showNavIcon = showNavIcon;
    }

    public static DashboardArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DashboardArgs.class.getClassLoader());
        // A missing key yields true, and a present key yields its stored value: an empty Bundle
        // gives true, while {showNavIcon=false} gives false.
        return new DashboardArgs(!bundle.containsKey("showNavIcon") || bundle.getBoolean("showNavIcon"));
    }

    public final Bundle toBundle() {
        // The key is always written, so fromBundle(toBundle()) returns an equal object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showNavIcon", showNavIcon);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DashboardArgs && ((DashboardArgs) other).showNavIcon == showNavIcon;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showNavIcon);
    }

    @Override
    public String toString() {
        return "DashboardArgs(showNavIcon=" + showNavIcon + ")";
    }
}
