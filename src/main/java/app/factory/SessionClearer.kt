/*
 * Re-initialises the language from the stored setting, passing callSubscriptions through, and only
 * after that cleans up the session handler.
 */
package app.factory

import app.api.AppSettings
import app.session.SessionHolder as SessionHandler
import app.localize.LocalizationManager

class SessionClearer(
    private val sessionManager: LocalizationManager,
    private val tokenProvider: AppSettings,
    private val sessionHandler: SessionHandler
) {
    suspend fun clearSession(callSubscriptions: Boolean) {
        sessionManager.initLanguage(tokenProvider.language, callSubscriptions)
        sessionHandler.cleanup()
    }
}
