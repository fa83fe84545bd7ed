/*
 * Holds one LocalizationManager reference, fixed at construction and read through the config
 * field.
 */
package app.factory;

import app.localize.LocalizationManager;

public final class ConfigHolder {
    public final LocalizationManager config;

    public ConfigHolder(LocalizationManager localizationManager) {
        this.config = localizationManager;
    }
}
