package app.transactions.data

import app.api.TransactionsService
import app.storage.StorageHolder
import backend.BackendServer
import backend.startBackendWithSession
import fuel.ServiceType
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The transactions list, page by page, through the app's TransactionPager (over the
 * TransactionsService of the app's network scope) against the backend stand-in, times shown in
 * UTC: the car-wash tab lists only car washes with their local time, and a date range keeps only
 * the transactions of those days.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionPagerBackendTest {
    private lateinit var pager: TransactionPager

    @Before
    fun start() {
        startBackendWithSession()
        val service = KoinJavaComponent.getKoin().getScope("SCOPE_NETWORK").get<TransactionsService>()
        pager = TransactionPager(service, StorageHolder(ZoneOffset.UTC))
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theCarWashTabListsOnlyCarWashes() = runBlocking {
        val page = pager.loadTransactionPage(null, null, ServiceType.CARWASH, 0, 10)
        assertEquals(listOf("T3"), page.chunks.map { it.id })
        assertEquals("14.12.2026 09:12", page.chunks[0].formattedTime)
        assertEquals(1, page.lastIndex)
    }

    @Test
    fun aDateRangeKeepsOnlyItsDays() = runBlocking {
        val page = pager.loadTransactionPage(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10), null, 0, 10)
        assertEquals(listOf("T2"), page.chunks.map { it.id })
        assertEquals(1, page.firstIndex)
    }
}
