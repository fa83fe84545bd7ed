/*
 * Before each test, starts BackendServer on a free port, issues a user token and builds a Moshi
 * Retrofit. Its client reads the token through a lambda, so a test can swap the token after setup.
 * Agreements are posted directly through the AgreementSettings service and then read back through
 * AgreementRepository, so each flag reflects the state the server stored. A token the server did
 * not issue must surface as UnauthorizedApiException, carrying the status and the debug message.
 */
package app.auth3

import backend.authorizedClient
import app.api.AgreementRepository
import app.api.UnauthorizedApiException
import app.dispatch.AppDispatchers
import app.session.SessionHolder
import app.settings.AgreementSettings
import backend.BackendServer
import com.squareup.moshi.Moshi
import de.renralia.data.api.request.TermsAndConditionsAgreeRequest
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Whether the intro's terms and data-protection steps are done, through the app's
 * AgreementRepository against the backend stand-in: each flag follows its own agreement, and an
 * expired session is refused as such (the app logs out) rather than as a broken answer.
 */
@RunWith(RobolectricTestRunner::class)
class AgreedFlagsBackendTest {
    /**
     * Captured by the lambda given to authorizedClient, so reassigning it inside a test changes
     * the token the client sends from then on.
     */
    private var token = ""
    private lateinit var api: AgreementSettings
    private lateinit var repository: AgreementRepository

    @Before
    fun start() {
        // start(0) returns the port actually in use, and the base URL is built from it.
        val port = BackendServer.start(0)
        token = BackendServer.issueToken("ROLE_orlen.user")
        val client = authorizedClient { token }
        val retrofit = Retrofit.Builder().client(client).baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        api = retrofit.create(AgreementSettings::class.java)
        repository = AgreementRepository(api, SessionHolder(), retrofit, AppDispatchers())
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun eachFlagFollowsItsOwnAgreement() = runBlocking {
        // setCookies with the privacy document id must set only the privacy flag. Terms staying
        // false shows that the two flags don't share state.
        api.setCookies(TermsAndConditionsAgreeRequest("privacy-2"))
        assertTrue(repository.getPrivacyAgreed())
        assertFalse(repository.getTermsAgreed())

        // agreeCurrentVersions with the terms document id then turns the terms flag on.
        api.agreeCurrentVersions(TermsAndConditionsAgreeRequest("terms-3"))
        assertTrue(repository.getTermsAgreed())
    }

    @Test
    fun anExpiredSessionIsRefusedAsSuch() = runBlocking {
        // "expired" was never issued by the server, so the next request is answered with 401. The
        // repository must map that answer to UnauthorizedApiException.
        token = "expired"
        try {
            repository.getPrivacyAgreed()
            fail("an unknown token is refused")
        } catch (e: UnauthorizedApiException) {
            assertEquals(401, e.statusCode)
            assertEquals("UNAUTHORIZED", e.debugMessage)
        }
    }
}
