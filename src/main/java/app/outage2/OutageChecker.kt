package app.outage2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.outage.OutageException

class OutageChecker(val fetcher: RemoteConfigFetcher) {

    suspend fun checkOutage() {
        // Fetch first so the reads below see the latest values. Fetch failures are swallowed
        // inside, so older values may be read.
        fetcher.fetchConfig()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // the active value decides when it reads as a boolean, otherwise the default value does
        if (!remoteConfig.getBoolean("outage")) return
        val buttonUrl = remoteConfig.getString("urlToButton")
        // Only an outage reaches here. An empty URL is passed on as null.
        throw OutageException(if (buttonUrl.length <= 0) null else buttonUrl)
    }
}
