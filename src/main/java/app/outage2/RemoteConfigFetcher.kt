package app.outage2

import com.google.android.gms.tasks.Tasks as S5_2
import kotlinx.coroutines.tasks.await
import J5.a_2
import J5.j_2
import J5.k_2
import J5.o_2
import V4.f_2
import Wa.d_2
import app.events.b_2

class RemoteConfigFetcher {

    suspend fun fetchConfig() {
        try {
            val remoteConfig = (f_2.c().b(o_2::class.java) as o_2).a()
            remoteConfig.a().await()
            // build the settings and apply them on the config's executor
            val configureSettings = b_2(8, remoteConfig)
            val settingsBuilder = j_2()
            settingsBuilder.a = 60L
            settingsBuilder.b = K5.k_2.i
            // This hook may change the builder, so the settings are built only after it runs.
            configureSettings.d(settingsBuilder)
            val settings = k_2(settingsBuilder)
            remoteConfig.d().await()
            S5_2.call(remoteConfig.c, a_2(remoteConfig, 0, settings)).await()
            remoteConfig.b().await()
        } catch (e: Exception) {
            // Any failure is reported and swallowed, so callers carry on with the values already
            // present.
            d_2.a.d(e)
        }
    }
}
