/*
 * Declares a copy operation that takes a cache manager, a flag and a continuation.
 */
package app.locale.cache;

import kotlin.coroutines.Continuation;

public interface LocalCopier {
    Object copy(LocalCacheManager localCacheManager, boolean z, Continuation continuation);
}
