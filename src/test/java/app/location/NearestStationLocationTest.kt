package app.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.localize.LocalizationManager
import app.loyalty.NearestPoiUseCase
import backend.BackendServer
import formatting.PoiFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * The dashboard's nearest station through the app's own location fetch (PoiLocationProvider as the
 * app's Koin builds it): without Play services on this device the position comes from the
 * platform's location providers, and the backend stand-in answers the station nearest to it.
 */
@RunWith(RobolectricTestRunner::class)
class NearestStationLocationTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theDevicePositionFindsTheNearestStation() = runBlocking {
        // The app reads app.baseUrl once per run: a later start takes the port already set there.
        val set = System.getProperty("app.baseUrl")
        BackendServer.start(if (set == null) 0 else URI(set).port)
        System.setProperty("app.baseUrl", BackendServer.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 52.5220
            longitude = 13.4130
        })

        val koin = KoinJavaComponent.getKoin()
        val localization = koin.getScope("SCOPE_NETWORK").get<LocalizationManager>(LocalizationManager::class)
        val found = NearestPoiUseCase(koin.get(PoiLocationProvider::class)).execute(localization, PoiFormatter())

        assertEquals("Station Alexanderplatz", found.poi.name)
        assertEquals(52.5220, found.location.latitude, 1e-9)
    }
}
