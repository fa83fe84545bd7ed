/*
 * Builds a DetailFeatureDefinition from a signed-in Retrofit client and passes it to
 * MessagePageLoader and MessageLoader, calling them inside runBlocking. One test reads the first
 * page of 20, opens "m1", then rereads the page to see that message's archived flag turn true. The
 * other test expects an HttpException with status 404 for an unknown id. The backend server is
 * stopped after each test.
 */
package messages

import app.api.DetailFeatureDefinition
import app.api.HttpException
import app.dispatch.AppDispatchers
import app.session.SessionHolder
import app.settings.DetailSettings
import backend.BackendServer
import backend.signedInAppRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The messages job through the app's loaders against the backend stand-in: a page of messages,
 * one message opened (which marks it read, and it stays read), and an unknown id refused.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesBackendTest {
    private lateinit var service: DetailFeatureDefinition

    @Before
    fun start() {
        val retrofit = signedInAppRetrofit()
        service = DetailFeatureDefinition(retrofit.create(DetailSettings::class.java), SessionHolder(), retrofit, AppDispatchers())
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun openingAMessageMarksItReadAndItStaysRead() = runBlocking {
        val page = MessagePageLoader(service).fetchMessagePage(0, 20)
        assertEquals(12, page.totalElements)
        val first = page.items.first { it.id == "m1" }
        assertFalse(first.archived)

        val opened = MessageLoader(service).fetchMessage("m1")
        assertEquals("Thank you for activating the app.", opened.subtitle)
        // The opened message itself still reports false. The change shows only on the next page
        // fetch.
        assertFalse(opened.archived)

        val again = MessagePageLoader(service).fetchMessagePage(0, 20)
        assertTrue(again.items.first { it.id == "m1" }.archived)
    }

    @Test
    fun anUnknownMessageIsRefused() = runBlocking {
        try {
            MessageLoader(service).fetchMessage("nope")
            // Reached only if fetchMessage returns. fail throws an AssertionError, which is not an
            // HttpException, so the catch does not swallow it.
            fail("an unknown id must not load")
        } catch (e: HttpException) {
            assertEquals(404, e.statusCode)
        }
    }
}
