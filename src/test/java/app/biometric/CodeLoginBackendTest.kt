package app.biometric

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActionButtonsBinding2
import app.ui.binding.PasswordFieldBinding
import app.validation.ValidationState
import backend.BackendServer
import backend.activateWithCode
import backend.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The login screen's code field (its binding over the Koin-built view model, as LoginFragment binds
 * them) on an activated device whose code was set: a wrong code typed and submitted is refused
 * (the field's code cleared, INVALID), the code that was set logs in (the screen is done).
 */
@RunWith(RobolectricTestRunner::class)
class CodeLoginBackendTest {
    @Before
    fun start() {
        System.setProperty("app.baseUrl", "http://127.0.0.1:${BackendServer.start(0)}/")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theCodeThatWasSetLogsInAndAnotherIsRefused() {
        activateWithCode("7194")
        val koin = GlobalContext.get()
        val viewModel = koin.get<BiometricLoginViewModel>()
        val events = mutableListOf<Any?>()
        viewModel.events.observeForever { events.add(it) }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), 2132082700)
        val binding = DataBindingUtil.inflate<ActionButtonsBinding2>(LayoutInflater.from(context), 2131558479, null, false) as PasswordFieldBinding
        binding.viewModel = viewModel
        binding.invalidateAll()
        binding.executePendingBindings()

        binding.inputField.setText("7195")
        binding.primaryButton.performClick()
        idleMainUntil { viewModel.state.value == ValidationState.INVALID }
        assertEquals(ValidationState.INVALID, viewModel.state.value)
        assertEquals("", viewModel.loginCode.value)

        binding.inputField.setText("7194")
        binding.primaryButton.performClick()
        idleMainUntil { SimpleLoginAction.finishFlow in events }
        assertEquals(SimpleLoginAction.finishFlow, events.last())
    }
}
