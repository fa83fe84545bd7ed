/*
 * Copies each entry directly under one asset directory into the localization cache. Entries that
 * open as files are written through CacheRepository.openOutput, and entries that cannot be opened
 * are passed to copyMissing.
 */
package app.locale.cache

import android.app.Application
import android.content.res.AssetManager
import repository.CacheRepository
import java.io.FileNotFoundException

internal class AssetDirCopier(
    private val cacheRepo: CacheRepository,
    private val assets: AssetManager,
    private val rootPath: String,
    private val destPrefix: String,
    private val application: Application,
    private val cache: LocalCacheManager
) {
    /**
     * Returns null when the asset list is null; otherwise returns Unit once every entry has been
     * handled.
     */
    suspend fun copy(): Unit? {
        val rootEntries = assets.list(rootPath) ?: return null
        for (entryName in rootEntries) {
            // With destPrefix "en", the entry "strings.json" goes to "en/strings.json", while an
            // empty prefix keeps just "strings.json".
            val fullDestPath = when (destPrefix.isEmpty()) {
                true -> entryName
                false -> "$destPrefix/$entryName"
            }
            val entry = try {
                assets.open("$rootPath/$entryName")
            } catch (e: FileNotFoundException) {
                null
            }
            if (entry == null) {
                cacheRepo.copyMissing(application, cache, fullDestPath)
            } else {
                entry.use { encodedEntry ->
                    val encodedDest = cacheRepo.openOutput(cache, fullDestPath) ?: return@use
                    encodedDest.use { encodedEntry.copyTo(it) }
                }
            }
        }
        return Unit
    }
}
