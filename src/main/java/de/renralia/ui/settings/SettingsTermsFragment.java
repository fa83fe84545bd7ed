/*
 * Switches the inherited terms screen to its settings form: toolbar, terms link and loading
 * indicator report true through three fixed fields, and it never reports being the data protection
 * screen.
 */
package de.renralia.ui.settings;

import de.renralia.ui.intro.TermsFragment;

public final class SettingsTermsFragment extends TermsFragment {
    public final boolean isToolbarEnabled = true;
    public final boolean showTermsLink = true;
    public final boolean hasLoadingIndicator = true;

    @Override
    public final boolean getShowTermsLink() {
        return this.showTermsLink;
    }

    @Override
    public final boolean hasLoadingIndicator() {
        return this.hasLoadingIndicator;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return this.isToolbarEnabled;
    }

    @Override
    public final boolean isDataProtectionScreen() {
        return false;
    }
}
