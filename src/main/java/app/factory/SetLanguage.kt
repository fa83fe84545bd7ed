package app.factory

import app.factory.ProfileRepository as LanguageSetter
import logging.AppLog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SetLanguage(
    private val settings: LanguageSetter,
    private val language: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes last and is null. */
    constructor(settings: LanguageSetter, language: String, completion: Continuation<*>?) :
        this(settings, language)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Read before the write so the catch block can put the earlier value back.
        val prevLanguage = settings.store.currentLanguage()
        try {
            // Eagerly store the language
            settings.store.preferences
                .edit()
                .putString("language", language)
                .apply()
            // Bring the texts of the languages from the backend (loc-saas) into the local cache
            settings.localization.updateFromOnline(false)
            // Apply the language to the running app
            settings.localization.changeLanguage(language)
            // Reload the application
            settings.reloader.reload()
        } catch (cause: Exception) {
            // Only the stored preference is restored here; a language already passed to the
            // localization keeps applying.
            AppLog.logger.e(cause, "Unable to change language")
            // Restore the previously saved language
            settings.store.preferences
                .edit()
                .putString("language", prevLanguage)
                .apply()
        }
    }
}
