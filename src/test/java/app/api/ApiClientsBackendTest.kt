/*
 * Runs several of the app's API clients against a local BackendServer, using one signed-in
 * Retrofit that is rebuilt before each test. The server is stopped after each test. Each client
 * gets the Retrofit service created from its settings interface, along with the shared Retrofit,
 * SessionHolder and AppDispatchers. Invoking a call wrapper as a function yields an untyped
 * result, which the test casts to the model it expects. An HTTP error surfaces as the package's
 * HttpException, which carries a statusCode.
 */
package app.api

import app.benefit.OneTimeCodeRepository
import app.dispatch.AppDispatchers
import app.session.SessionHolder
import app.settings.AuthSettings
import app.settings.ConfigSettings
import app.settings.SessionSettings
import app.settings.StorageSettings
import app.settings.TokenSettings
import app.settings.TransactionsSettings
import backend.BackendServer
import backend.signedInAppRetrofit
import de.renralia.data.api.model.idm.Token
import de.renralia.data.api.request.EmailPdfRequest
import de.renralia.data.api.response.GetDashboardResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The app's API clients, each sending one of its requests to the backend stand-in through the
 * app's own request wrappers: dashboard, token fetch and refresh, a POI made a favourite, a
 * benefit's one-time code, and a receipt sent by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientsBackendTest {
    private lateinit var retrofit: Retrofit
    /**
     * One SessionHolder is shared by every client within a test. JUnit makes a new instance per
     * test, so no session carries over from one test to the next.
     */
    private val session = SessionHolder()
    private val dispatchers = AppDispatchers()

    @Before
    fun start() {
        retrofit = signedInAppRetrofit()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun dashboardAndTokenCallsAnswerTheirModels() = runBlocking {
        val sessions = SessionFeatureDefinition(retrofit.create(SessionSettings::class.java), retrofit, session, dispatchers)
        // A call that answers a different model fails with ClassCastException at this cast, not at
        // an assertion.
        val dashboard = NonNullSessionCall(sessions, ApiCallDispatcher(sessions, 3))() as GetDashboardResponse
        assertTrue(dashboard.lastTransactions.isNotEmpty())

        val tokens = TokenApiClient(retrofit.create(TokenSettings::class.java), session, retrofit, dispatchers)
        val token = NonNullSessionCall(tokens, ApiCallDispatcher(tokens, 1))() as Token
        assertEquals("ROLE_orlen.user", token.scope)

        val auth = AuthApiClient(retrofit.create(AuthSettings::class.java), session, retrofit, dispatchers)
        // The refresh goes through AuthApiClient rather than TokenApiClient. Only the presence of
        // an access token is checked, not its value.
        val refreshed = NonNullSessionCall(auth, ApiCallDispatcher(auth, 0))() as Token
        assertNotNull(refreshed.accessToken)
    }

    @Test
    fun aFavouritePoiStaysFavourite() = runBlocking {
        val storage = StorageFeatureDefinition(retrofit.create(StorageSettings::class.java), session, retrofit, dispatchers)
        // The id is passed as the string "1001", but below it is matched against the Int id 1001
        // of a page entry.
        NullableOrderCall(storage, MessageReadOrFavoriteCall(storage, "1001", true))()
        // Page 0 is read back through the same client, so the flag is checked as the server stored
        // it. first throws NoSuchElementException if entry 1001 is missing from that page.
        val page = storage.storage.getPage(0)!!
        assertTrue(page.content!!.first { it.id == 1001 }.favorite)
    }

    @Test
    fun aBenefitGivesItsOneTimeCodeAndAnUnknownBenefitIsRefused() = runBlocking {
        val loyalty = ConfigFeatureDefinition(retrofit.create(ConfigSettings::class.java), session, retrofit, dispatchers)
        val code = OneTimeCodeRepository(loyalty).fetchOneTimeCode("501")
        assertNotNull(code.code)
        try {
            // The unknown id must throw; if it returns normally, fail marks the test as broken.
            OneTimeCodeRepository(loyalty).fetchOneTimeCode("999")
            fail("an unknown benefit has no code")
        } catch (e: HttpException) {
            assertEquals(404, e.statusCode)
        }
    }

    @Test
    fun aReceiptSentByEmailIsRecorded() = runBlocking {
        val transactions = retrofit.create(TransactionsSettings::class.java)
        // The request carries one recipient and a single transaction id. The answer is a Retrofit
        // Response, so isSuccessful means a 2xx status.
        val sent = transactions.c(EmailPdfRequest("someone@example.org", arrayOf("T3")))
        assertTrue(sent.isSuccessful)
        // single() throws unless the server recorded exactly one e-mail request during this test.
        // The recipient is read from that request's "emailId" field.
        assertEquals("someone@example.org", BackendServer.emailRequests().single()["emailId"])
    }
}
