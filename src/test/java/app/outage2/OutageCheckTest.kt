package app.outage2

import app.error.ErrorMapper
import app.error.OutageErrorParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The outage check at start (StartupJob): the app learns of an outage from the Remote Config flag
 * "outage" that its fetch brings, and the outage screen gets the button URL that comes with it.
 * Through RemoteConfigFetcher, OutageChecker and ErrorMapper, with the values on the Remote Config
 * stand-in's server.
 */
@RunWith(RobolectricTestRunner::class)
class OutageCheckTest {

    @After
    fun clearServer() = runBlocking {
        FirebaseRemoteConfig.setServerValue("outage", null)
        FirebaseRemoteConfig.setServerValue("urlToButton", null)
        RemoteConfigFetcher().fetchConfig()
    }

    @Test
    fun withoutTheFlagTheStartGoesOn() = runBlocking {
        FirebaseRemoteConfig.setServerValue("urlToButton", "https://status.example/outage")
        OutageChecker(RemoteConfigFetcher()).checkOutage()
    }

    @Test
    fun theFlagStopsTheStartWithTheOutageAndItsButtonUrl() = runBlocking {
        FirebaseRemoteConfig.setServerValue("outage", "true")
        FirebaseRemoteConfig.setServerValue("urlToButton", "https://status.example/outage")
        val error = try {
            OutageChecker(RemoteConfigFetcher()).checkOutage()
            null
        } catch (e: Exception) {
            e
        }
        assertEquals(OutageErrorParams("https://status.example/outage"), ErrorMapper().mapError(error!!))
    }
}
