/*
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * Firebase Remote Config code that OutageChecker.checkOutage and RemoteConfigFetcher.fetchConfig
 * had inlined, moved here unchanged. checkOutage read getBoolean("outage") and
 * getString("urlToButton") through the config's parameter handler; fetchConfig took the instance
 * from the component registry (Firebase.remoteConfig), built the settings with the
 * remoteConfigSettings builder around the app's settings hook (EventDispatcher kind 8, now in
 * EventDispatcherLibraryKinds) and applied them as setConfigSettingsAsync does. Both files now call
 * the library's public API by its real names.
 */
package app.outage2

import com.google.android.gms.tasks.Tasks as S5_2
import J5.a_2
import J5.j_2
import J5.k_2
import J5.o_2
import K5.m_2
import V4.f_2
import app.events.b_2

private object RemoteConfigLibraryInline {

    // OutageChecker.checkOutage: getBoolean("outage"), then getString("urlToButton")
    fun checkOutage() {
        val handler = (f_2.c().b(o_2::class.java) as o_2).a().h_2
        val activeCache = handler.c
        val outageValue = m_2.b(activeCache, "outage")
        val falsePattern = m_2.f
        val truePattern = m_2.e
        val defaultCache = handler.d
        var outage = false
        if (outageValue != null) {
            if (truePattern.matcher(outageValue).matches()) {
                handler.a("outage", activeCache.c())
                outage = true
            } else if (falsePattern.matcher(outageValue).matches()) {
                handler.a("outage", activeCache.c())
                // An active value matching the false pattern ends the check with no outage, and
                // the default is never consulted.
                return
            }
        }
        if (!outage) {
            // With no usable active value, a missing default also means no outage.
            val defaultValue = m_2.b(defaultCache, "outage") ?: return
            if (!truePattern.matcher(defaultValue).matches()) {
                falsePattern.matcher(defaultValue).matches()
                return
            }
        }
        val urlCache = handler.c
        val activeUrl = m_2.b(urlCache, "urlToButton")
        val buttonUrl = if (activeUrl != null) {
            handler.a("urlToButton", urlCache.c())
            activeUrl
        } else {
            m_2.b(defaultCache, "urlToButton") ?: ""
        }
    }

    // RemoteConfigFetcher.fetchConfig: instance, settings builder and hook, setConfigSettingsAsync
    fun fetchConfig() {
        val remoteConfig = (f_2.c().b(o_2::class.java) as o_2).a()
        val configureSettings = b_2(8, remoteConfig)
        val settingsBuilder = j_2()
        settingsBuilder.a = 60L
        settingsBuilder.b = K5.k_2.i
        // This hook may change the builder, so the settings are built only after it runs.
        configureSettings.d(settingsBuilder)
        val settings = k_2(settingsBuilder)
        S5_2.call(remoteConfig.c, a_2(remoteConfig, 0, settings)).await()
    }
}
