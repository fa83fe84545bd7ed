/*
 * Wipes session state from several stores in a fixed order: the device registrar, the in-memory
 * cookie jar, the WebView cookie manager, the session holder and the connection pool, all within
 * one suspend call.
 */
package app.factory

import android.webkit.CookieManager
import app.cookies.InMemoryCookieJar
import app.api.DeviceRegistrar
import app.map.work.ConnectionPool
import app.session.SessionHolder
import timber.log.Timber

class CookieCleaner(
    private val webStorage: SessionHolder,
    private val dataStore: DeviceRegistrar,
    private val cookieStore: InMemoryCookieJar,
    private val stateClearer: ConnectionPool
) {
    @Suppress("NewApi")
    suspend fun clearSessionData() {
        // A failing registrar clear is only logged, so the cookie, session and connection steps
        // still run.
        try {
            dataStore.clear()
        } catch (e: Exception) {
            Timber.e(e)
        }
        cookieStore.allCookies.apply {
            synchronized(cookieStore) {
                // Persistent cookies stay and only non-persistent ones go, removed while holding
                // the jar's own lock.
                removeAll { !it.cookie.persistent }
            }
        }
        CookieManager.getInstance().apply {
            removeSessionCookies(null)
            flush()
        }
        webStorage.session = null
        stateClearer.clearConnections()
    }
}
