/*
 * Wraps a SettingsItem; SettingsFragmentHandler routes on the item it carries.
 */
package app.settings;

import app.settings.model.SettingsItem;

public final class SettingsItemEvent {
    public final SettingsItem item;

    public SettingsItemEvent(SettingsItem settingsItem) {
        this.item = settingsItem;
    }
}
