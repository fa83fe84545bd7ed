package app.biometric

import android.os.Looper
import app.api.AppSettings
import app.rootcheck.DeviceSetupStep
import app.validation.ValidationState
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.Status
import java.time.Duration

/**
 * The code screen's view model as Koin builds it for an activated device: two codes that don't
 * match are refused (fields cleared, INVALID, the mismatch event); matching ones launch the code
 * setting on the view models' dispatcher (the main one), which sets the code at the backend
 * stand-in, logs in with it and moves on to the biometric step. A weak code is held back for the
 * user's choice, with nothing launched.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @Before
    fun start() {
        System.setProperty("app.baseUrl", "http://127.0.0.1:${BackendServer.start(0)}/")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun mismatchedCodesAreRefusedAndMatchingOnesAreSetAndLoggedIn() {
        val koin = GlobalContext.get()
        // The app's start registers the device before the code screen
        runBlocking { koin.get<DeviceSetupStep>().execute() }
        val viewModel = koin.get<LoginViewModel>()
        val events = mutableListOf<Any?>()
        viewModel.events.observeForever { events.add(it) }

        viewModel.code.value = "7194"
        viewModel.confirmCode.value = "7195"
        viewModel.verifyCodes()
        assertEquals(ValidationState.INVALID, viewModel.validationState.value)
        assertEquals("", viewModel.code.value)
        assertEquals(listOf<Any>(ActionCancel.INSTANCE), events)
        // The keyboard's done action on the cleared fields checks nothing
        viewModel.handleAction()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ValidationState.INVALID, viewModel.validationState.value)
        assertEquals(listOf<Any>(ActionCancel.INSTANCE), events)

        viewModel.code.value = "7194"
        viewModel.confirmCode.value = "7194"
        viewModel.verifyCodes()
        val end = System.currentTimeMillis() + 20_000
        while (events.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val next = events.last() as ActionWithCodeFlag
        assertFalse(next.codeAvailable)
        assertEquals(Status.USER, koin.get<AppSettings>().getStatus())
    }

    @Test
    fun aWeakCodeIsHeldBackForTheUsersChoice() {
        val viewModel = GlobalContext.get().get<LoginViewModel>()
        val events = mutableListOf<Any?>()
        viewModel.events.observeForever { events.add(it) }
        viewModel.code.value = "1234"
        viewModel.confirmCode.value = "1234"
        viewModel.verifyCodes()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ValidationState.VALID, viewModel.validationState.value)
        assertEquals(listOf<Any>(CodeValidated.INSTANCE), events)
    }
}
