package app.api

import backend.BackendServer
import backend.activateWithCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import status.Status

/**
 * Activation and login through the app's Koin-built registrar against the backend stand-in: the
 * device is activated, the code set after it (as the code screen does) is the one a login accepts,
 * and a wrong code is refused with the unauthorized error the code screens handle.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationLoginBackendTest {
    @Before
    fun start() {
        System.setProperty("app.baseUrl", "http://127.0.0.1:${BackendServer.start(0)}/")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theCodeSetAtActivationLogsInAndAWrongOneIsRefused() = runBlocking {
        activateWithCode("2580")
        val koin = GlobalContext.get()
        val registrar = koin.getScope("SCOPE_NETWORK").get<DeviceRegistrar>()
        registrar.loginWithToken("2580")
        assertEquals(Status.USER, koin.get<AppSettings>().getStatus())
        try {
            registrar.loginWithToken("2581")
            fail("a wrong code logs in")
        } catch (e: UnauthorizedApiException) {
            assertEquals(401, e.httpStatus)
        }
    }
}
