/*
 * Starts BackendServer on a free port, issues a token for a role and builds AgreementSettings on
 * an authorized client with the app's Moshi adapters. The test walks the agreement state in order.
 * The terms start unagreed. A request naming another version gets 409 with an error code and
 * changes nothing. Agreeing the id just fetched then gets 200, and both endpoints report the terms
 * agreed.
 */
package app.settings

import backend.authorizedClient
import backend.BackendServer
import com.squareup.moshi.Moshi
import de.renralia.data.api.request.TermsAndConditionsAgreeRequest
import de.renralia.data.moshi.adapter.InstantAdapter
import de.renralia.data.moshi.adapter.LocalDateAdapter
import de.renralia.data.moshi.adapter.LocalDateTimeAdapter
import de.renralia.data.moshi.adapter.QrCodeScanAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stringconverter.StringConverterFactory

/**
 * The terms are agreed through the app's service against the backend stand-in: only the current
 * version can be agreed, and once agreed it stays agreed.
 */
@RunWith(RobolectricTestRunner::class)
class TermsAgreementBackendTest {
    private var port = 0

    @Before
    fun start() {
        // The port is kept because the base URL is built from it; 0 lets the server choose one.
        port = BackendServer.start(0)
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theCurrentTermsStayAgreedAndAnOldVersionIsRefused() = runBlocking {
        val token = BackendServer.issueToken("ROLE_orlen.user")
        // The converters as the network module puts them together (DefinitionFactory), with the token
        // that a login would have stored.
        val client = authorizedClient(token)
        val moshi = Moshi.Builder().add(InstantAdapter()).add(LocalDateTimeAdapter()).add(LocalDateAdapter())
            .add(QrCodeScanAdapter()).build()
        val api = Retrofit.Builder().client(client).baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(StringConverterFactory.INSTANCE)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(AgreementSettings::class.java)

        val terms = api.getAgeRestriction().body()!!
        assertEquals(false, terms.agreed)
        assertEquals(false, api.termsAgreed().agreed)

        // "terms-1" is used as an id other than the one served; the refusal must leave the agreed
        // flag false, as checked just after.
        val refused = api.agreeCurrentVersions(TermsAndConditionsAgreeRequest("terms-1"))
        assertEquals(409, refused.code())
        // The ErrorResponse body: {"errors":[{"errCode":…,"message":…,"action":…}]}
        val error = moshi.adapter(Map::class.java).fromJson(refused.errorBody()!!.string())!!
        assertEquals("OUTDATED_VERSION", ((error["errors"] as List<*>)[0] as Map<*, *>)["errCode"])
        assertEquals(false, api.termsAgreed().agreed)

        // terms.id comes from the first fetch, so this request names exactly the version the
        // server serves.
        assertEquals(200, api.agreeCurrentVersions(TermsAndConditionsAgreeRequest(terms.id)).code())
        assertEquals(true, api.termsAgreed().agreed)
        assertEquals(true, api.getAgeRestriction().body()!!.agreed)
    }
}
