/*
 * Part of the Firebase Remote Config stand-in (see remoteconfig.ConfigHolder): where a parameter is
 * read, the active values first, then the defaults. No analytics listens to the reads here.
 */
package configcache;

import java.util.regex.Pattern;

public final class OutageFlags {
    /** The texts that read as boolean true. */
    public static final Pattern VALUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final ConfigSource activeConfigs = new ConfigSource();
    public final ConfigSource defaultConfigs = new ConfigSource();

    /** A value was read from the active config; nobody is told here. */
    public void onValueRead(String key, ConfigSource.Container container) {
    }
}
