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
import app.auth3.CodeSender
import app.rootcheck.DeviceSetupStep
import app.storage.EncryptedPrefs
import backend.BackendServer
import backend.idleMainUntil
import backend.startBackendWithSession
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.ui.settings.changebiometrics.BiometricsFragment
import de.renralia.ui.settings.changebiometrics.ChangeBiometricsFragment
import de.renralia.ui.start.SplashFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsSwitchTest {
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
        startBackendWithSession()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMainUntil { screen !is SplashFragment }
        // The device is activated with a code, as the intro leaves it.
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<DeviceSetupStep>().execute()
            koin.get<CodeSender>().sendVerificationCode("7194")
        }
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
        // The key for biometric login is stored, sealed with the keystore key.
        val prefs = koin.get<EncryptedPrefs>().preferences
        assertTrue(prefs.contains("login_biometric_key") && prefs.contains("biometric_secret_key_encrypted"))

        switch()!!.performClick()
        idleMainUntil { switch()?.isChecked == false }
        assertFalse(switch()!!.isChecked)
        assertFalse(prefs.contains("login_biometric_key"))
    }

    /**
     * The sensor accepts the finger: the platform prompt answers the callback that androidx.biometric
     * gave it, with the crypto object of the prompt (the cipher the app asked to unlock).
     */
    private fun fingerprintAccepted() {
        val prompt = ViewModelProvider(activity).get(androidx.biometric.BiometricViewModel::class.java)
        val crypto = ReflectionHelpers.callInstanceMethod<androidx.biometric.BiometricPrompt.CryptoObject>(prompt, "getCryptoObject")
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        val callback = ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
        val result = ReflectionHelpers.callConstructor(
            BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(crypto.cipher as Cipher)),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
        )
        ReflectionHelpers.getField<Executor>(session, "executor").execute { callback.onAuthenticationSucceeded(result) }
    }

    private fun switch(): CompoundButton? =
        (screen as? BiometricsFragment)?.view?.let { find(it, CompoundButton::class.java) }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }
}
