/*
 * Navigation arguments for the app guide screen, holding a single fromSettings flag that is read
 * out of a Bundle and compared by value.
 */
package app.settings;

import android.os.Bundle;

import app.camera.wrapper.StringBuilderUtils;
import androidx.navigation.NavArgs;

public final class AppGuideFragmentArgs implements NavArgs {
    public final boolean fromSettings;

    public AppGuideFragmentArgs(boolean fromSettings) {
        this.fromSettings = fromSettings;
    }

    public static final AppGuideFragmentArgs fromBundle(Bundle bundle) {
        // The flag is false unless StringBuilderUtils.hasArgument reports the key for this class
        // and bundle; only then is the stored boolean read.
        boolean fromSettings = StringBuilderUtils.hasArgument(AppGuideFragmentArgs.class, bundle, "fromSettings") ? bundle.getBoolean("fromSettings") : false;
        return new AppGuideFragmentArgs(fromSettings);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppGuideFragmentArgs)) {
            return false;
        }
        return this.fromSettings == ((AppGuideFragmentArgs) obj).fromSettings;
    }

    public final int hashCode() {
        // Follows Boolean.hashCode, so true gives 1231 and false gives 1237.
        return Boolean.hashCode(this.fromSettings);
    }

    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("AppGuideFragmentArgs(fromSettings="), this.fromSettings, ")");
    }
}
