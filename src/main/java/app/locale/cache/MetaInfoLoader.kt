/*
 * Loads cache metadata by running a SyncRepository block for meta-info.json, with no language, on
 * Dispatchers.IO and parsing the result with MetaInfo.fromStream.
 */
package app.locale.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MetaInfo

internal class MetaInfoLoader(
    private val cache: LocalCacheManager
) {

    suspend fun load(): MetaInfo? {
        return MetaInfo.fromStream(
            withContext(
                Dispatchers.IO,
                SyncRepository(cache, null, "meta-info.json")
            )
        )
    }
}
