package app.di2

import app.auth2.AccessToken
import app.session.SessionHolder
import app.settings.AgreementSettings
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The app's own network wiring, as App starts Koin: the Retrofit service of the network scope
 * (base URL from the app.baseUrl setting, Moshi models, the auth interceptor) answers from the
 * backend stand-in only once the session holds a token.
 */
@RunWith(RobolectricTestRunner::class)
class AppRetrofitBackendTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aServiceOfTheNetworkScopeSendsTheSessionTokenAndReadsItsModel() = runBlocking {
        BackendServer.start(0)
        val koin = KoinJavaComponent.getKoin()
        val agreements = koin.getScope("SCOPE_NETWORK").get<AgreementSettings>()

        val refused = runCatching { agreements.termsAgreed() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        val token = BackendServer.issueToken("ROLE_orlen.user")
        koin.get<SessionHolder>().updateToken(AccessToken(token, "Bearer", 3600L, "ROLE_orlen.user"))
        assertFalse(agreements.termsAgreed().agreed)
    }
}
