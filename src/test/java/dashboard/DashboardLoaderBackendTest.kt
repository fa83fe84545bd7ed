package dashboard

import app.api.SessionFeatureDefinition
import app.dispatch.AppDispatchers
import app.factory.ImageUrlBuilder
import app.permissions.PermissionStatusRepository
import app.session.CacheStore
import app.session.SessionHolder
import app.settings.SessionSettings
import backend.BackendServer
import backend.signedInAppRetrofit
import java.time.ZoneOffset
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard the dashboard screen follows (PermissionStatusRepository over DashboardLoader),
 * loaded from the backend stand-in: the first load emits the fresh dashboard and caches it in the
 * session; the next one starts from the cached copy, whose unread-benefit mark stays off while the
 * session has no visible loyalty notification.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardLoaderBackendTest {
    private lateinit var repository: PermissionStatusRepository

    @Before
    fun start() {
        val retrofit = signedInAppRetrofit()
        val session = SessionHolder()
        session.setSession(CacheStore(null, true, 0L))
        val api = SessionFeatureDefinition(retrofit.create(SessionSettings::class.java), retrofit, session, AppDispatchers())
        repository = PermissionStatusRepository(
            HelperRepository(session, api, DashboardDates(ZoneOffset.UTC), ImageUrlBuilder(BackendServer.baseUrl()))
        )
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun secondLoadStartsFromTheCachedDashboard() = runBlocking {
        val first = repository.statusUpdates().toList()
        assertEquals(1, first.size)
        val fresh = first.single()
        assertTrue(fresh.unreadBenefit)
        // Transaction T2 of the seed, at "2026-12-08T18:40:00Z", shown in UTC as date and time of day
        assertEquals("08.12.2026 18:40", fresh.lastTransactions.first { it.barcodeId == "T2" }.description)

        val second = repository.statusUpdates().toList()
        assertEquals(2, second.size)
        assertFalse(second[0].unreadBenefit)
        assertEquals(fresh.lastTransactions, second[0].lastTransactions)
        assertTrue(second[1].unreadBenefit)
    }
}
