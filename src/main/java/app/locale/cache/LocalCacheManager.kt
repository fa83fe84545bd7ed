/*
 * Reads and maintains the on-device localization cache. Loaders built with this manager run their
 * blocks on Dispatchers.IO and return streams, which readJsonMap turns into ordered string maps.
 * The backup methods copy the Storage.localizeDir tree into zen_localize_backup under filesDir, or
 * delete that copy.
 */
package app.locale.cache

import android.app.Application
import android.util.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging2.LogLevel
import app.logging.Logger
import storage.Storage
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader

class LocalCacheManager(@JvmField val context: Application) {
    /** The strings of [language] from its cached strings.json (empty when it is missing or unreadable). */
    suspend fun readLocalization(language: String): Map<String, String> = StringsLoader(this, language).load()

    /**
     * Parses one flat JSON object whose values must all be strings. A nested value, a number or
     * malformed text throws, is logged, and gives null instead of a partial map. Keys keep file
     * order, and a repeated key keeps its last value.
     */
    fun readJsonMap(stream: InputStream): LinkedHashMap<String, String>? {
        val bufferedStream = stream as? BufferedInputStream ?: BufferedInputStream(stream, 8192)
        return bufferedStream.use { inputStream ->
            try {
                val finals = LinkedHashMap<String, String>().apply {
                    val forceBufferedReader = JsonReader(InputStreamReader(inputStream, "UTF-8"))
                    forceBufferedReader.beginObject()
                    while (forceBufferedReader.hasNext()) {
                        val nextName = forceBufferedReader.nextName()
                        val nextString = forceBufferedReader.nextString()
                        this[nextName] = nextString
                    }
                    forceBufferedReader.endObject()
                }

                finals
            } catch (e: Exception) {
                Logger.main.error(
                    "ZenLocalize: DefaultLocalCacheManager",
                    "Error while parsing language json map " + e.message,
                    e
                )
                null
            }
        }
    }

    suspend fun clearLocalCache() {
        Logger.main.log(
            LogLevel.DEBUG,
            "ZenLocalize: DefaultLocalCacheManager",
            "Clearing local cache",
            null
        )
        withContext(Dispatchers.IO,
            PrepareLocalizeDir(this)
        )
    }

    fun clearCacheBackup() {
        Logger.main.log(
            LogLevel.DEBUG,
            "ZenLocalize: DefaultLocalCacheManager",
            "Clearing cache backup",
            null
        )
        File(context.filesDir, "zen_localize_backup").deleteRecursively()
    }

    /**
     * Returns -1 when no meta info could be loaded or its timestamp source parses to null.
     */
    suspend fun getCacheTimestamp(): Long =
        withContext(
            Dispatchers.IO
        ) { MetaInfoLoader(this@LocalCacheManager).load() }?.timestamp ?: -1

    suspend fun saveCacheBackup() {
        // Deleting first stops copyRecursively, which does not overwrite, from failing on files
        // left by an earlier backup.
        clearCacheBackup()
        Logger.main.log(LogLevel.DEBUG, "ZenLocalize: DefaultLocalCacheManager", "Saving cache backup", null)
        val localizeRoot = Storage.localizeDir(context, null)
        // With no localization directory the method ends after the old backup has been deleted, so
        // no backup remains.
        if (!localizeRoot.exists()) return

        val backupDir = File(context.filesDir, "zen_localize_backup")

        localizeRoot.copyRecursively(backupDir)
    }
}
