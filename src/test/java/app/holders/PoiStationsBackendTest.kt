/*
 * Starts BackendServer on a free port before each test and points a Retrofit client with a plain
 * Moshi converter at it. The client is wrapped in StorageFeatureDefinition, which both fetchers
 * share. The single test chains its steps: the nearest-only query and the detail loads reuse ids
 * and names from the first query, so that query must succeed first.
 */
package app.holders

import org.robolectric.RuntimeEnvironment
import app.api.StorageFeatureDefinition
import app.dispatch.AppDispatchers
import app.factory.LocationProvider
import app.session.SessionHolder
import app.settings.StorageSettings
import backend.BackendServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The station map's data through the app's holders against the backend stand-in: the stations
 * around a point come nearest first (the markers), the nearest one alone on request, and a tapped
 * station loads by its id (the detail); an unknown station is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PoiStationsBackendTest {
    private lateinit var storage: StorageFeatureDefinition

    @Before
    fun start() {
        // Port 0 lets the server choose a free port; start returns the port it bound, which the
        // base URL below must use.
        val port = BackendServer.start(0)
        val retrofit = Retrofit.Builder().client(OkHttpClient()).baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        storage = StorageFeatureDefinition(retrofit.create(StorageSettings::class.java), SessionHolder(), retrofit, AppDispatchers())
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun stationsComeNearestFirstAndATappedOneLoadsByItsId() = runBlocking {
        val fetcher = PoiInformationFetcher(storage)
        val around = fetcher.fetchPoiInformation(52.23, 21.01, 700000)
        // Every station of a query around a point must carry a distance; the !! fails the test on
        // any null.
        val distances = around.chunks.map { it.distance!! }
        assertEquals(distances.sorted(), distances)
        assertEquals(around.chunks.size, around.firstIndex)

        // The added arguments narrow the same query. The single result must be the first station
        // of the full list, which was checked to be in ascending distance.
        val nearest = fetcher.fetchPoiInformation(52.23, 21.01, 700000, 1, 0, listOf("distance"))
        assertEquals(listOf(around.chunks.first().id), nearest.chunks.map { it.id })

        // The detail fetcher takes the same storage plus a LocationProvider on the Robolectric
        // application. The null second argument is handed to fetchPoi as it is.
        val details = PoiDistanceFetcher(storage, LocationProvider(RuntimeEnvironment.getApplication()))
        assertEquals(around.chunks.first().name, details.fetchPoi(around.chunks.first().id, null).name)
        try {
            // This id is expected to match no station. Retrofit then throws HttpException carrying
            // the status, which must be 404.
            details.fetchPoi(999999, null)
            fail("an unknown station has no details")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
