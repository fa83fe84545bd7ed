package de.renralia.ui.settings

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings.AgreementSettings
import app.ui.binding.PasswordFieldBinding
import app.storage.EncryptedPrefs
import backend.BackendServer
import backend.activateWithCode
import backend.idleMainUntil
import backend.startBackendWithSession
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.data.api.request.TermsAndConditionsAgreeRequest
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.intro.LoginFragment
import de.renralia.ui.settings.changebiometrics.BiometricsFragment
import de.renralia.ui.settings.changebiometrics.ChangeBiometricsFragment
import de.renralia.ui.start.SplashFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.security.Security
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Biometric login switched on and off in the settings, on a device with a fingerprint sensor and
 * an Android keystore (TestKeyStoreProvider): the switch asks for the code, the app makes its
 * keystore key, the fingerprint prompt unlocks the cipher, and the app stores its biometric key.
 * Switched on, the fingerprint logs the user in after a restart; a prompt error that ends biometric
 * login makes the app forget the key, and the code logs in.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsSwitchTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val screen: Fragment?
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Before
    fun deviceWithFingerprint() {
        Security.addProvider(TestKeyStoreProvider())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.hardware.fingerprint", true)
        shadowOf(app).grantPermissions("android.permission.USE_BIOMETRIC")
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun stop() {
        Security.removeProvider("AndroidKeyStore")
        BackendServer.stop()
    }

    @Test
    fun biometricLoginIsSwitchedOnWithTheCodeAndTheFingerprintAndOffAgain() {
        switchBiometricsOn()
        // The key for biometric login is stored, sealed with the keystore key.
        val prefs = GlobalContext.get().get<EncryptedPrefs>().preferences
        assertTrue(prefs.contains("login_biometric_key") && prefs.contains("biometric_secret_key_encrypted"))

        switch()!!.performClick()
        idleMainUntil { switch()?.isChecked == false }
        assertFalse(switch()!!.isChecked)
        assertFalse(prefs.contains("login_biometric_key"))
    }

    @Test
    fun withBiometricsOnTheLoginScreenLogsInWithTheFingerprintAfterARestart() {
        loginPromptAfterARestart()
        fingerprintAccepted()
        // The stored key logs the user in at the backend (a BIOMETRIC login), and the dashboard shows.
        idleMainUntil { screen !is LoginFragment }
        assertTrue(screen.toString(), screen is DashboardFragment)
        assertEquals("BIOMETRIC", BackendServer.loginKeyTypes().last())
    }

    @Test
    fun aPromptErrorThatEndsBiometricLoginForgetsTheKeyAndTheCodeStillLogsIn() {
        val field = loginPromptAfterARestart()
        // The fingerprints were removed from the device: the platform ends the prompt with that
        // error, and androidx.biometric hands it on. Biometric login can no longer work.
        fingerprintError(BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS, "No fingerprints enrolled")
        val prefs = GlobalContext.get().get<EncryptedPrefs>().preferences
        idleMainUntil { !prefs.contains("login_biometric_key") }
        assertFalse(prefs.contains("login_biometric_key"))
        // The login screen stays and takes the code instead.
        assertTrue(screen.toString(), screen is LoginFragment)
        field.inputField.setText("7194")
        field.primaryButton.performClick()
        idleMainUntil { screen !is LoginFragment }
        assertTrue(screen.toString(), screen is DashboardFragment)
        assertEquals("PASSWORD", BackendServer.loginKeyTypes().last())
    }

    /**
     * Biometrics on, then a restart: the splash prompt is cancelled, and on the login screen the
     * fingerprint icon starts the prompt for the stored key. Returns the login screen's code field.
     */
    private fun loginPromptAfterARestart(): PasswordFieldBinding {
        switchBiometricsOn()
        // The user has agreed to the current terms and data protection, as the intro leaves it.
        runBlocking {
            val agreements = GlobalContext.get().getScope("SCOPE_NETWORK").get<AgreementSettings>()
            agreements.agreeCurrentVersions(TermsAndConditionsAgreeRequest("terms-3"))
            agreements.setCookies(TermsAndConditionsAgreeRequest("privacy-2"))
        }
        // A restart: the splash screen asks for the fingerprint at once; the user cancels it and
        // is on the login screen, whose fingerprint icon starts the prompt for the stored key again.
        val switchPrompt = promptSession()
        controller.pause().stop().destroy()
        controller = AppScreens.launch()
        activity = controller.get()
        idleMainUntil { promptSession().let { it != null && it !== switchPrompt } }
        val splashPrompt = promptSession()
        assertTrue(splashPrompt != null && splashPrompt !== switchPrompt)
        fingerprintCancelled()
        idleMainUntil { (screen as? LoginFragment)?.listener?.isBusy?.value == true }
        val field = (screen as LoginFragment).contentBinding as PasswordFieldBinding
        field.onEndIconClick.onClick(field.inputField)
        idleMainUntil { promptSession().let { it != null && it !== splashPrompt } }
        return field
    }

    /** On the settings' biometrics switch: the code, then the fingerprint; ends with the switch on. */
    private fun switchBiometricsOn() {
        startBackendWithSession()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idleMainUntil { screen !is SplashFragment }
        // The device is activated with a code, as the intro leaves it.
        activateWithCode("7194")
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        idleMainUntil { screen is SettingsFragment && (find(screen!!.requireView(), RecyclerView::class.java)?.childCount ?: 0) > 3 }
        find(screen!!.requireView(), RecyclerView::class.java)!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idleMainUntil { switch() != null }
        assertFalse(switch()!!.isChecked)

        switch()!!.performClick()
        idleMainUntil { (screen as? ChangeBiometricsFragment)?.binding != null }
        val code = (screen as ChangeBiometricsFragment).binding!!
        code.inputField.setText("7194")
        code.primaryButton.performClick()
        idleMainUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        fingerprintAccepted()
        idleMainUntil { switch()?.isChecked == true }
        assertTrue(switch()!!.isChecked)
    }

    /**
     * The sensor accepts the finger: the platform prompt answers the callback that androidx.biometric
     * gave it, with the crypto object of the prompt (the cipher the app asked to unlock).
     */
    private fun fingerprintAccepted() {
        val prompt = ViewModelProvider(activity).get(androidx.biometric.BiometricViewModel::class.java)
        val crypto = ReflectionHelpers.callInstanceMethod<androidx.biometric.BiometricPrompt.CryptoObject>(prompt, "getCryptoObject")
        val session = promptSession()
        val callback = ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
        val result = ReflectionHelpers.callConstructor(
            BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(crypto.cipher as Cipher)),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
        )
        ReflectionHelpers.getField<Executor>(session, "executor").execute { callback.onAuthenticationSucceeded(result) }
    }

    /** The platform prompt's authentication under way (its callback and executor). */
    private fun promptSession(): Any? =
        ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")

    /** The user cancels the prompt: the platform answers androidx.biometric's callback with that error. */
    private fun fingerprintCancelled() = fingerprintError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")

    /** The platform ends the prompt with an error: it answers androidx.biometric's callback with it. */
    private fun fingerprintError(code: Int, message: String) {
        val session = promptSession()
        val callback = ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
        ReflectionHelpers.getField<Executor>(session, "executor").execute {
            callback.onAuthenticationError(code, message)
        }
    }

    private fun switch(): CompoundButton? =
        (screen as? BiometricsFragment)?.view?.let { find(it, CompoundButton::class.java) }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }
}
