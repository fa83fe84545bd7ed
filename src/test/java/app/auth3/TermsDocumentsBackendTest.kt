/*
 * Builds one AgreementRepository per test over a Moshi Retrofit whose client holds a freshly
 * issued token, against BackendServer on a free port. Two use cases share that repository, yet
 * each must load its own document, identified by its id. The terms document is mandatory. With
 * nothing agreed yet, both the document's agreed field and the repository's terms flag read false.
 */
package app.auth3

import backend.authorizedClient
import app.api.AgreementRepository
import app.dispatch.AppDispatchers
import app.session.SessionHolder
import app.settings.AgreementSettings
import backend.BackendServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The documents of the intro screens, loaded by their use cases against the backend stand-in: the
 * terms screens' TermsSubmitter gets the terms, the data-protection screens' TermsFetcher the
 * data-protection notice; neither is agreed yet.
 */
@RunWith(RobolectricTestRunner::class)
class TermsDocumentsBackendTest {
    private lateinit var repository: AgreementRepository

    @Before
    fun start() {
        val port = BackendServer.start(0)
        val token = BackendServer.issueToken("ROLE_orlen.user")
        // The token is passed once as a value, not through a lambda, so it stays fixed for the
        // whole test.
        val client = authorizedClient(token)
        val retrofit = Retrofit.Builder().client(client).baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        repository = AgreementRepository(retrofit.create(AgreementSettings::class.java), SessionHolder(), retrofit, AppDispatchers())
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun termsAndDataProtectionLoadAsTheirOwnDocuments() = runBlocking {
        // The id asserts catch the case where TermsSubmitter and TermsFetcher load each other's
        // document.
        val terms = TermsSubmitter(repository).fetchTerms()
        assertEquals("terms-3", terms.id)
        assertTrue(terms.text.contains("Terms of use"))
        assertTrue(terms.mandatory)

        val dataProtection = TermsFetcher(repository).fetchTerms()
        assertEquals("privacy-2", dataProtection.id)
        assertTrue(dataProtection.text.contains("Data protection"))

        // No agreement is posted in this test, so the document's field and the repository's flag
        // must both be false.
        assertFalse(terms.agreed)
        assertFalse(repository.getTermsAgreed())
    }
}
