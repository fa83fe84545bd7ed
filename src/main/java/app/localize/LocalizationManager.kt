/*
 * Holds one language's translated strings in memory, formats text with them and refreshes the
 * files behind them from an offline source and an optional online source. initLanguage must run
 * first: it copies the offline strings into cacheManager, marks the manager initialized and loads
 * the language. changeLanguage and updateFromOnline fail their check until then. Lookups go
 * through overrides, keyed by the text being translated, and updateFromOnline keeps a cache backup
 * around each online copy, then restores or drops it depending on the result.
 */
package app.localize

import android.app.Application
import androidx.annotation.StringRes
import app.locale.cache.LocSaasLocalizationRepository
import app.locale.cache.LocalCacheManager
import app.locale.cache.LocalCopier
import app.locale.result.CopyResult
import app.logging2.LogLevel
import app.logging.Logger
import app.media.MultiSourceProvider
import storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.deleteRecursively
import java.io.File
import java.util.Locale

/**
 * Default localization manager. Loads strings through [cacheManager]; [getString] falls back
 * to the Android resource string for any key without a loaded override.
 */
class LocalizationManager(
    private val context: Application,
    private val cacheManager: LocalCacheManager,
    private val offlineRepository: LocalCopier,
    private val onlineRepository: LocSaasLocalizationRepository?,
    private val formatter: MultiSourceProvider
) {

    /**
     * Set only after a successful offline copy in initLanguage.
     */
    private var initialized = false
    private var currentLanguage: String = ""

    /** The language whose strings are loaded (empty before the first change), as Java reads it. */
    @JvmField
    var language: String = ""
    private val overrides = mutableMapOf<String, String>()

    /**
     * The resource text is itself the lookup key, so an override applies only if one is stored
     * under that exact text.
     */
    fun getString(@StringRes resId: Int, vararg args: Any?): String {
        return format(context.getString(resId), args = args)
    }

    /** The text for [key]: its loaded override, or the key itself. */
    fun resolve(key: String): String = format(key)

    fun format(key: String, vararg args: Any?): String {
        var result = overrides[key] ?: key

        if (args.isNotEmpty()) {
            // index reversed
            for (index in args.indices.reversed()) {
                val replacement =
                    args[index].toString()
                result = result.replace("\$${index + 1}", replacement)
            }
        }

        return result
    }

    suspend fun changeLanguage(language: String) {
        Logger.log(
            level = LogLevel.DEBUG,
            tag = "ZenLocalize: DefaultLocalizationManager",
            message = "Changing language to $language"
        )

        check(initialized) { "Call init first" }
        require(language.isNotEmpty()) { "Language code must not be empty" }

        // Overrides are emptied before reading, so no string from the previous language survives;
        // if the read throws, every key resolves to itself.
        overrides.clear()

        Logger.log(
            level = LogLevel.DEBUG,
            tag = "ZenLocalize: DefaultLocalCacheManager",
            message = "Getting localization for language $language"
        )
        val localization =
            withContext(Dispatchers.IO) { cacheManager.readLocalization(language) }

        overrides.putAll(localization)

        // Reloading the same language refreshes the strings but leaves the default Locale and
        // PoiFormatter untouched.
        if (currentLanguage != language) {
            currentLanguage = language
            this.language = language
            Locale.setDefault(Locale(language))
            formatting.PoiFormatter.languageLoaded(Locale(language))
        }
    }

    suspend fun initLanguage(language: String, clearing: Boolean) {
        Logger.log(
            level = LogLevel.DEBUG,
            tag = "ZenLocalize: DefaultLocalizationManager",
            message = "Initalizing language $language with ${if (clearing) "clearing" else "no clearing"}"
        )
        val copyResult = offlineRepository.copy(cacheManager, clearing)
        // On failure initialized stays false, so later calls keep failing their check.
        if (copyResult == CopyResult.FAILED) {
            throw IllegalStateException("Unable to load from offline repository.")
        }
        initialized = true
        changeLanguage(language)
    }

    suspend fun updateFromOnline(clearing: Boolean): CopyResult {
        Logger.log(
            level = LogLevel.DEBUG,
            tag = "ZenLocalize: DefaultLocalizationManager",
            message = "Updating from online repository"
        )

        check(initialized) { "Call init first" }

        cacheManager.saveCacheBackup()

        val online = onlineRepository ?: return CopyResult.FAILED

        // A null result from the copy is returned as FAILED, and in that case the backup is
        // neither cleared nor restored.
        val copyResult = online.copy(cacheManager, clearing) ?: return CopyResult.FAILED
        when (copyResult) {
            CopyResult.UPDATED -> {
                cacheManager.clearCacheBackup()
            }

            CopyResult.FAILED -> {
                Logger.log(
                    level = LogLevel.DEBUG,
                    tag = "ZenLocalize: DefaultLocalCacheManager",
                    message = "Trying to restore cache backup"
                )

                // Restore saved cache
                val folder = File(cacheManager.context.filesDir, "zen_localize_backup")
                if (folder.exists()) {
                    val cache = Storage.localizeDir(cacheManager.context, null)
                    cache.deleteRecursively()
                    folder.renameTo(cache)
                }
            }

            CopyResult.CACHED -> {
                cacheManager.clearCacheBackup()
                changeLanguage(currentLanguage) // Reload the current language's strings
            }
        }

        return copyResult
    }

}
