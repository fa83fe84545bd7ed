/*
 * Part of the Firebase Remote Config stand-in (see remoteconfig.ConfigHolder): how the config
 * resolves a settings value with arguments.
 */
package app.core;

import java.util.List;

/** Resolves a settings value with the given arguments (remoteconfig.ConfigHolder.resolver). */
public interface Resolver {
    Object resolve(Object value, List arguments);
}
