package dashboard

import backend.authorizedClient
import backend.appMoshi
import app.api.HttpException
import app.api.NetworkApiException
import app.api.SessionFeatureDefinition
import app.api.UnauthorizedApiException
import app.dispatch.AppDispatchers
import app.factory.ImageUrlBuilder
import app.session.CacheStore
import app.session.SessionHolder
import app.settings.SessionSettings
import backend.BackendServer
import java.time.ZoneOffset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import model.DashboardData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The dashboard through the app's DashboardLoader against the backend stand-in, beyond
 * DashboardLoaderBackendTest: the kept dashboard keeps its benefit mark while a loyalty
 * notification is visible; an outage shows the kept one and leaves it as it was; an expired
 * session and a lost connection end in their own errors, before anything is shown.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardSessionBackendTest {
    /**
     * Reassigned by a test; the client's lambda reads it per request, so setting "expired" takes
     * effect on the next call.
     */
    private var token = ""
    private val session = SessionHolder()
    private lateinit var loader: DashboardLoader
    private val shown = mutableListOf<DashboardData>()
    /**
     * Stands in for the screen and appends every emitted dashboard, so tests can count emissions
     * and compare them by identity.
     */
    private val screen = FlowCollector<DashboardData> { shown.add(it) }

    @Before
    fun start() {
        val port = BackendServer.start(0)
        token = BackendServer.issueToken("ROLE_orlen.user")
        val client = authorizedClient { token }
        val moshi = appMoshi()
        val retrofit = Retrofit.Builder().client(client).baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        val api = SessionFeatureDefinition(retrofit.create(SessionSettings::class.java), retrofit, session, AppDispatchers())
        // kept and the loyalty flag both read from this session's cache store.
        session.setSession(CacheStore(null, true, 0L))
        loader = DashboardLoader(HelperRepository(session, api, DashboardDates(ZoneOffset.UTC), ImageUrlBuilder("http://img/")))
    }

    @After
    fun stop() = BackendServer.stop()

    /**
     * A getter, read anew at each use, so a value taken before a load can be compared with one
     * taken after it.
     */
    private val kept get() = session.cache.store["dashboard"]

    @Test
    fun aVisibleLoyaltyNotificationKeepsTheBenefitMarkOnTheKeptDashboard() = runBlocking {
        loader(screen)
        val before = kept
        @Suppress("UNCHECKED_CAST")
        (session.cache.values["hasAnyVisibleLoyaltyNotification"] as MutableStateFlow<Boolean>).value = true
        shown.clear()
        loader(screen)
        // assertSame shows that the first emission is the cached object itself, not a copy of it.
        assertSame(before, shown[0])
        assertTrue(shown[0].unreadBenefit)
    }

    @Test
    fun anOutageShowsTheKeptDashboardAndKeepsIt() = runBlocking {
        loader(screen)
        val before = kept
        shown.clear()
        // The finally clears the outage even when an assertion in the catch throws.
        BackendServer.setOutage(true)
        try {
            loader(screen)
            fail("an outage answers no dashboard")
        } catch (e: HttpException) {
            // A 503 comes as a plain HttpException, not its unauthorized subtype.
            assertFalse(e is UnauthorizedApiException)
            assertEquals(503, e.statusCode)
            assertEquals("SERVICE_UNAVAILABLE", e.debugMessage)
        } finally {
            BackendServer.setOutage(false)
        }
        // The only emission is the kept dashboard shown before the failed fetch, and assertSame
        // shows the failure did not replace the cache.
        assertEquals(1, shown.size)
        assertSame(before, kept)
    }

    @Test
    fun anExpiredSessionAndALostConnectionEndInTheirOwnErrors() = runBlocking {
        token = "expired"
        try {
            loader(screen)
            fail("an unknown token is refused")
        } catch (e: UnauthorizedApiException) {
            assertEquals(401, e.statusCode)
            assertEquals("UNAUTHORIZED", e.debugMessage)
        }
        // With the server stopped, the connection fails with an IOException, which arrives wrapped
        // in NetworkApiException.
        BackendServer.stop()
        try {
            loader(screen)
            fail("no backend, no dashboard")
        } catch (e: NetworkApiException) {
            assertTrue(e.cause is java.io.IOException)
        }
        // Neither call emitted anything, since both failed before any dashboard was kept.
        assertTrue(shown.isEmpty())
    }
}
