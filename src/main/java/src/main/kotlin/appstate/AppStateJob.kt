/*
 * Clears the app's current session through its session manager, passing false to clearSession.
 */
package appstate

import de.renralia.App

class AppStateJob(
    private val app: App
) {
    suspend fun run() {
        app.sessionManager.value.clearSession(false)
    }
}
