/*
 * Reuses DataProtectionFragment inside settings by overriding two of its flags. Both fields are
 * set to true in the constructor and are returned by the overrides hasLoadingIndicator and
 * isOnboarding.
 */
package de.renralia.ui.settings;

import de.renralia.ui.intro.DataProtectionFragment;

public final class SettingsDataProtectionFragment extends DataProtectionFragment {
    public final boolean allowBackNavigation;
    public final boolean showAcceptButton;

    public SettingsDataProtectionFragment() {
        this.allowBackNavigation = true;
        this.showAcceptButton = true;
    }

    @Override
    public final boolean hasLoadingIndicator() {
        return this.allowBackNavigation;
    }

    @Override
    public final boolean isOnboarding() {
        return this.showAcceptButton;
    }
}
