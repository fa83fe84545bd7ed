/*
 * Stand-in for Firebase Remote Config (not served here): a plain device that never fetched a
 * config, so every parameter reads its default. parameterSource reads the values; resolver
 * resolves a value of the settings with arguments (none set: the value itself).
 */
package remoteconfig;

import java.util.List;

import app.core.Resolver;
import configcache.OutageFlags;

public final class ConfigHolder {
    public final OutageFlags parameterSource = new OutageFlags();
    public Resolver resolver = (value, arguments) -> value;
}
