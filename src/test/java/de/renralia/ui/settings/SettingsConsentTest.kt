package de.renralia.ui.settings

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.launchToDashboard
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.intro.LoginFragment
import de.renralia.ui.loyalty.find
import de.renralia.ui.start.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The accept buttons of settings' terms of use and privacy screens, from the launch of a registered
 * user: the acceptance reaches the backend stand-in and the app leads on to the login, whose code
 * opens the dashboard again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsConsentTest {
    private lateinit var activity: MainActivity

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun acceptingTheNewTermsSendsTheAcceptanceAndLeadsToTheLogin() {
        val terms = openRow(10) as SettingsTermsFragment
        terms.binding.shadowButton.performClick()
        assertTrue(AppScreens.screenAfter(activity, SettingsTermsFragment::class.java) is LoginFragment)
        assertEquals(listOf("terms:terms-3", "dataProtection:privacy-2", "terms:terms-3"), BackendServer.agreements())
        assertTrue(AppScreens.logIn(activity, "7194") is DashboardFragment)
    }

    @Test
    fun acceptingThePrivacySendsTheConsentAndGoesOnThroughTheSplash() {
        val privacy = openRow(11) as SettingsDataProtectionFragment
        privacy.binding.closeButton.performClick()
        AppScreens.idleUntil { AppScreens.screen(activity) is SplashFragment }
        assertEquals("dataProtection:privacy-2", BackendServer.agreements().last())
        assertEquals(3, BackendServer.agreements().size)
        assertTrue(AppScreens.logIn(activity, "7194") is DashboardFragment)
    }

    /** From the dashboard, the toolbar's settings item and then the settings row at [position]. */
    private fun openRow(position: Int): Fragment {
        activity = launchToDashboard()
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        val settings = AppScreens.screenAfter(activity, DashboardFragment::class.java)
        AppScreens.idleUntil { (find<RecyclerView>(settings.requireView())?.childCount ?: 0) > 0 }
        val rows = find<RecyclerView>(settings.requireView())!!
        rows.scrollToPosition(position)
        AppScreens.idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return AppScreens.screenAfter(activity, SettingsFragment::class.java)
    }
}
