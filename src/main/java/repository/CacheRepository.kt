package repository

import android.app.Application
import app.locale.cache.LocalCacheManager
import java.io.OutputStream

/** Where app.locale.cache.AssetDirCopier puts what it copies out of the assets. */
interface CacheRepository {
    /** Copies the asset folder found at [path] (below the bundle's root) into [cache]. */
    suspend fun copyMissing(application: Application, cache: LocalCacheManager, path: String)

    /** Opens the cached file at [path] ("language/file" or "file") for writing; null when it can't be opened. */
    fun openOutput(cache: LocalCacheManager, path: String): OutputStream?
}
