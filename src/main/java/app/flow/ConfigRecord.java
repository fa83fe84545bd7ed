/*
 * Immutable snapshot of a ConfigBuilder's five options, each cast to its typed field when the
 * record is constructed.
 */
package app.flow;

import app.config.ConfigBuilder;

public final class ConfigRecord {
    public final Long longOption;
    public final ConfigMode modeOption;
    public final Boolean flagOption;
    public final Boolean flagOption2;
    public final Boolean flagOption3;

    public ConfigRecord(ConfigBuilder builder) {
        // A null builder value stays null; a value of any other type throws ClassCastException
        // here.
        this.longOption = (Long) builder.longOption;
        this.modeOption = (ConfigMode) builder.modeOption;
        this.flagOption = (Boolean) builder.flagOption;
        this.flagOption2 = (Boolean) builder.flagOption2;
        this.flagOption3 = (Boolean) builder.flagOption3;
    }
}
