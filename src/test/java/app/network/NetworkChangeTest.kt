package app.network

import app.map.work.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

/**
 * Going offline and back: when the device's network goes or comes, the app's network monitor
 * (ConnectionPool with its CleanupAction) drops the HTTP client's idle connections, so that the
 * next call opens a fresh one on the current network; before the client exists it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeTest {
    private val server = MockWebServer()
    private val network = ShadowNetwork.newInstance(1)

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLostOrNewNetworkDropsTheIdleConnections() {
        val client = OkHttpClient()
        val monitor = ConnectionPool(RuntimeEnvironment.getApplication())
        monitor.cleanupAction.onLost(network)
        monitor.connectionState = client
        fun call() {
            server.enqueue(MockResponse().setBody("ok"))
            client.newCall(Request.Builder().url(server.url("/")).build()).execute().use { it.body!!.string() }
        }

        call()
        assertEquals(1, client.connectionPool.idleConnectionCount())
        monitor.cleanupAction.onLost(network)
        assertEquals(0, client.connectionPool.idleConnectionCount())

        call()
        monitor.cleanupAction.onAvailable(network)
        assertEquals(0, client.connectionPool.idleConnectionCount())
    }
}
