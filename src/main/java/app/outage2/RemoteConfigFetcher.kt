package app.outage2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await
import Wa.d_2

class RemoteConfigFetcher {

    suspend fun fetchConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.ensureInitialized().await()
            // build the settings and apply them on the config's executor
            // The app's settings: the fetch interval that the config itself holds (0 when it holds
            // none), and a fixed timeout.
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(remoteConfig.getLong("minimumFetchIntervalInSeconds"))
                .setFetchTimeoutInSeconds(20L)
                .build()
            remoteConfig.fetch().await()
            remoteConfig.setConfigSettingsAsync(settings).await()
            remoteConfig.activate().await()
        } catch (e: Exception) {
            // Any failure is reported and swallowed, so callers carry on with the values already
            // present.
            d_2.a.d(e)
        }
    }
}
