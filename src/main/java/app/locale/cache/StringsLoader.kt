/*
 * Runs a SyncRepository block for the language's strings.json on Dispatchers.IO and parses the
 * stream with readJsonMap. A missing stream or a failed parse gives an empty map.
 */
package app.locale.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StringsLoader(
    private val cache: LocalCacheManager,
    private val language: String
) {

    suspend fun load(): Map<String, String> {
        return withContext(
            Dispatchers.IO,
            SyncRepository(cache, language, "strings.json"),
        )?.use { cache.readJsonMap(it) } ?: emptyMap()
    }
}
