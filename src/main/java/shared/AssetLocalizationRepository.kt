package shared

import android.app.Application
import app.locale.cache.AssetDirCopier
import app.locale.cache.LocalCacheManager
import app.locale.cache.LocalCopier
import app.locale.cache.MetaInfoVersionReader
import app.locale.cache.WriteLocalizedFile
import app.locale.result.CopyResult
import app.logging.Logger
import app.logging2.LogLevel
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CacheRepository

/**
 * The localization bundled with the app (assets/[assetFolder]: meta-info.json and a folder of
 * files per language), copied into the local cache when it is newer than what the cache holds.
 */
class AssetLocalizationRepository @JvmOverloads constructor(
    @JvmField val context: Application,
    @JvmField val assetFolder: String = "zen_localize",
) : LocalCopier, CacheRepository {

    /**
     * Copies the bundle into the cache when [resetLocalCache] is set or the cache's timestamp is
     * older than the bundle's version: UPDATED after a copy, CACHED when the cache is current,
     * FAILED when the bundle can't be listed.
     */
    override suspend fun copy(localCacheManager: LocalCacheManager, resetLocalCache: Boolean): CopyResult {
        // -1 when the bundle has no readable meta-info.json.
        val version = withContext(Dispatchers.IO) {
            MetaInfoVersionReader(this@AssetLocalizationRepository, null).invokeSuspend(Unit) as Long
        }
        if (!resetLocalCache) {
            val cached = localCacheManager.getCacheTimestamp()
            if (cached >= 0 && cached >= version) {
                Logger.log(LogLevel.DEBUG, TAG, "Local cache ($cached) is current with the assets ($version)", null)
                return CopyResult.CACHED
            }
        }
        Logger.log(LogLevel.DEBUG, TAG, "Copying localization from assets (version $version)", null)
        localCacheManager.clearLocalCache()
        AssetDirCopier(this, context.assets, assetFolder, "", context, localCacheManager).copy()
            ?: return CopyResult.FAILED
        return CopyResult.UPDATED
    }

    /** The bundled [filename] of [language] (null: the bundle's root); null when it is missing. */
    suspend fun getContentStream(language: String?, filename: String?): InputStream? = withContext(Dispatchers.IO) {
        val path = listOfNotNull(assetFolder, language, filename).joinToString("/")
        try {
            context.assets.open(path)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    override suspend fun copyMissing(application: Application, cache: LocalCacheManager, path: String) {
        AssetDirCopier(this, application.assets, "$assetFolder/$path", path, application, cache).copy()
    }

    override fun openOutput(cache: LocalCacheManager, path: String): OutputStream? {
        // "de/strings.json" goes to the folder of language "de"; "meta-info.json" to the root.
        val parts = path.split('/', limit = 2)
        return if (parts.size == 2) WriteLocalizedFile(cache, parts[0], parts[1]) else WriteLocalizedFile(cache, null, path)
    }

    private companion object {
        const val TAG = "ZenLocalize: AssetLocalizationRepository"
    }
}
