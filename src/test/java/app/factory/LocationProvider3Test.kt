/*
 * Sets up a shadow LocationManager with GPS and network providers enabled, each holding a cached
 * fix at the same coordinates. The GPS fix is newer, with an elapsedRealtimeNanos of 2000 against
 * 1000 for the network fix. The tests then vary the granted permissions and the enabled providers,
 * and check which provider's fix getLocation returns. Passing false makes a live request, and
 * afterwards no update listener may remain registered.
 */
package app.factory

import android.Manifest
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device position for the station map from the system's location providers
 * (LocationProvider3, the way without Play services): only enabled providers that the granted
 * permission covers count, the newest fix wins, and a live request answers a cached fix at once
 * and then stops its updates.
 */
@RunWith(RobolectricTestRunner::class)
class LocationProvider3Test {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(LocationManager::class.java)

    /**
     * All fixes share the same coordinates, so only the provider name and the age tell them apart.
     */
    private fun fix(provider: String, nanos: Long) = Location(provider).apply {
        latitude = 52.5
        longitude = 13.4
        elapsedRealtimeNanos = nanos
    }

    @Before
    fun providers() {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).setProviderEnabled(provider, true)
        }
        // GPS gets the newer fix, so it wins whenever it counts.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 2_000))
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 1_000))
    }

    @Test
    fun theNewestFixOfAPermittedProviderWins() = runBlocking {
        // No location permission is granted yet, so no provider counts and the result is null.
        assertNull(LocationProvider3(app).getLocation(true))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Coarse permission covers only the network provider, so its older fix is returned.
        assertEquals(LocationManager.NETWORK_PROVIDER, LocationProvider3(app).getLocation(true)!!.provider)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine permission adds GPS, and its newer fix now wins.
        assertEquals(LocationManager.GPS_PROVIDER, LocationProvider3(app).getLocation(true)!!.provider)

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // A disabled provider is skipped even though it still has a cached fix and the permission
        // covers it.
        assertEquals(LocationManager.NETWORK_PROVIDER, LocationProvider3(app).getLocation(true)!!.provider)
    }

    @Test
    fun aLiveRequestAnswersACachedFixAndStopsItsUpdates() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = LocationProvider3(app).getLocation(false)!!
        assertEquals(LocationManager.NETWORK_PROVIDER, location.provider)
        // No listener is left registered after the answer, so the live request has removed its
        // updates.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty())
    }
}
