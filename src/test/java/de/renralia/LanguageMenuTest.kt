package de.renralia

import app.api.AppSettings
import app.ui.binding.ActionButtonsBinding
import app.ui.binding.BaseFooterBinding
import backend.BackendServer
import de.renralia.ui.error.OfflineFragment
import de.renralia.ui.intro.WelcomeTermsFragment
import de.renralia.ui.loyalty.texts
import de.renralia.ui.start.SplashFragment
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The language menus of the first start's terms screen and of the offline screen, from the launch:
 * a language chosen there is stored and the screen shows its texts in it (brought from the backend
 * stand-in on the terms screen, the ones the app holds on the offline screen).
 */
@RunWith(RobolectricTestRunner::class)
class LanguageMenuTest {
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun theTermsScreensMenuSwitchesToGermanAndBack() {
        BackendServer.start(URI.create(System.getProperty("app.baseUrl")).port)
        controller = AppScreens.launch()
        var terms = AppScreens.screenAfter(controller.get(), SplashFragment::class.java) as WelcomeTermsFragment
        assertTrue(texts(terms.requireView()).contains("Terms of use"))
        // On the terms screen the footer's primary button opens the menu. The old fragment belongs
        // to the replaced activity, so terms is reassigned to the screen that choose returns.
        terms = choose(R.id.btnLanguageDE) { (terms.adapter as BaseFooterBinding).primaryButton.performClick() } as WelcomeTermsFragment
        assertTrue(texts(terms.requireView()).toString(), texts(terms.requireView()).containsAll(listOf("Nutzungsbedingungen", "Akzeptieren")))
        // The choice is kept in AppSettings, taken from Koin as the app does, not only in the
        // texts shown.
        assertEquals("de", KoinJavaComponent.get<AppSettings>(AppSettings::class.java).currentLanguage())
        terms = choose(R.id.btnLanguageEN) { (terms.adapter as BaseFooterBinding).primaryButton.performClick() } as WelcomeTermsFragment
        assertTrue(texts(terms.requireView()).containsAll(listOf("Terms of use", "Accept")))
        assertEquals("en", KoinJavaComponent.get<AppSettings>(AppSettings::class.java).currentLanguage())
    }

    @Test
    fun theOfflineScreensMenuShowsItsTextsInGerman() {
        BackendServer.start(URI.create(System.getProperty("app.baseUrl")).port)
        AppScreens.registerWithCode("7194")
        BackendServer.stop()
        controller = AppScreens.launch()
        val offline = AppScreens.screenAfter(controller.get(), SplashFragment::class.java) as OfflineFragment
        assertTrue(texts(offline.requireView()).contains("No connection"))
        // Here the menu is behind the secondary button, since the primary one is retry.
        val shown = choose(R.id.btnLanguageDE) { (offline.binding as ActionButtonsBinding).secondaryButton.performClick() }
        // The type is asserted rather than cast, so a failure prints the screen that came instead.
        assertTrue(shown.toString(), shown is OfflineFragment)
        assertTrue(texts(shown.requireView()).toString(), texts(shown.requireView()).containsAll(listOf("Keine Verbindung", "Erneut versuchen")))
    }

    /** Opens the screen's language menu by [open], picks [item], and gives the screen of the recreated activity. */
    private fun choose(item: Int, open: () -> Unit): androidx.fragment.app.Fragment {
        // Kept so that the wait below can tell when the activity has been replaced.
        val before = controller.get()
        open()
        // The latest popup is the one that open() has just shown.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is called directly with the item found by its id, as a tap on that entry
        // would do.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        // A screen that is still the splash, or has no view yet, does not count. Without the view
        // check, requireView in the callers could throw.
        AppScreens.idleUntil { controller.get() !== before && AppScreens.screen(controller.get())?.let { it !is SplashFragment && it.view != null } == true }
        return AppScreens.screen(controller.get())
    }
}
