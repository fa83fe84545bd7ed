package de.renralia.ui.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.activateWithCode
import backend.idleMainUntil
import backend.startBackendWithSession
import de.renralia.MainActivity
import de.renralia.AppScreens
import de.renralia.AppScreens.dialog
import de.renralia.R
import de.renralia.ui.settings.changecode.ChangeCodeCurrentCodeFragment
import de.renralia.ui.settings.dashboard.DashboardSettingsFragment
import de.renralia.ui.settings.notifications.NotificationsFragment
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.start.SplashFragment
import de.renralia.ui.intro.WelcomeTermsFragment
import de.renralia.ui.intro.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import sectionlist.SectionMoveCallback
import app.dashboard.adapter.WidgetOrderCallback
import app.pin.PinSetupViewModel
import app.ui.binding.ButtonTextBinding
import app.ui.binding.TwoFieldFormBinding
import app.validation.ValidationState
import de.renralia.ui.settings.changecode.ChangeCodeNewCodeFragment
import de.renralia.ui.settings.changecode.ChangeCodeSuccessFragment
import org.junit.Assert.assertFalse
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import android.content.ClipboardManager
import android.content.pm.ResolveInfo
import android.net.Uri
import app.links.LinkRequest
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The settings screen as the app reaches it: once the start has left the splash screen, the
 * toolbar's settings item (the dashboard's menu) is chosen, and MainActivity navigates to the item's
 * id. Each row opens its screen, and the screens do their jobs against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    @After
    fun stop() {
        // The activity ends with its test: no late layout of its views runs into the next test's start.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        BackendServer.stop()
    }

    private lateinit var controller: ActivityController<MainActivity>

    private fun openSettings(): SettingsFragment {
        startBackendWithSession()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idleMainUntil { screen !is SplashFragment }
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        idleMainUntil { screen is SettingsFragment && list(screen!!.requireView())?.childCount ?: 0 > 0 }
        return screen as SettingsFragment
    }

    /** A registered user who has seen the app guide logs in: the dashboard. */
    private fun logInToDashboard() {
        startBackendWithSession()
        AppScreens.registerWithCode("7194")
        GlobalContext.get().get<app.api.AppSettings>().sharedPreferences.edit().putInt("app_guide_version", 1).commit()
        controller = AppScreens.launch()
        activity = controller.get()
        AppScreens.logIn(activity, "7194")
    }

    /** The settings screen of a registered user who logged in: the dashboard's settings item. */
    private fun openSettingsAfterLogin() {
        logInToDashboard()
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        idleMainUntil { screen is SettingsFragment && list(screen!!.requireView())?.childCount ?: 0 > 0 }
    }

    /** Clicks row [position] of the screen's list; gives the screen shown next. */
    private fun clickRow(position: Int): Fragment? {
        val before = screen
        val rows = list(before!!.requireView())!!
        rows.scrollToPosition(position)
        idleMainUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleMainUntil { screen !== before && screen?.view != null }
        return screen
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { screen is SettingsFragment && list(screen!!.requireView())?.childCount ?: 0 > 0 }
    }

    @Test
    fun eachRowOpensItsScreen() {
        openSettings()
        // Location and rating leave the app; the separator is no row; biometrics is listed only
        // where the device offers them (not on this one).
        val expected = mapOf(
            0 to ChangeLanguageFragment::class.java, 1 to NotificationsFragment::class.java,
            3 to ChangeCodeCurrentCodeFragment::class.java, 4 to DashboardSettingsFragment::class.java,
            6 to AppGuideFragment::class.java, 7 to ContactFragment::class.java, 8 to AboutAppFragment::class.java,
            10 to SettingsTermsFragment::class.java, 11 to SettingsDataProtectionFragment::class.java,
            12 to ImprintFragment::class.java, 13 to OpenSourceLicencesFragment::class.java,
            14 to DeleteContentFragment::class.java,
        )
        for ((position, type) in expected) {
            assertEquals(type, clickRow(position)!!.javaClass)
            back()
        }
    }

    /** Terms of use's accept sends the acceptance and leads to the login, whose code opens the dashboard. */
    @Test
    fun acceptingTheNewTermsSendsTheAcceptanceAndLeadsToTheLogin() {
        openSettingsAfterLogin()
        val terms = clickRow(10) as SettingsTermsFragment
        // The user accepts once the document has come (its id is what the acceptance sends).
        idleMainUntil { terms.getViewModel().message != null }
        terms.binding.shadowButton.performClick()
        assertTrue(AppScreens.screenAfter(activity, SettingsTermsFragment::class.java) is LoginFragment)
        assertEquals(listOf("terms:terms-3", "dataProtection:privacy-2", "terms:terms-3"), BackendServer.agreements())
        assertTrue(AppScreens.logIn(activity, "7194") is DashboardFragment)
    }

    /** Privacy's accept sends the consent and goes on through the splash to the login, as the start does. */
    @Test
    fun acceptingThePrivacySendsTheConsentAndGoesOnThroughTheSplash() {
        openSettingsAfterLogin()
        val privacy = clickRow(11) as SettingsDataProtectionFragment
        idleMainUntil { privacy.getViewModel().message != null }
        val visited = mutableListOf<Int>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        privacy.binding.closeButton.performClick()
        AppScreens.idleUntil { R.id.splashFragment in visited }
        assertEquals("dataProtection:privacy-2", BackendServer.agreements().last())
        assertEquals(3, BackendServer.agreements().size)
        assertTrue(AppScreens.logIn(activity, "7194") is DashboardFragment)
    }

    @Test
    fun theLanguageChoiceChangesTheTextsAfterTheRecreate() {
        openSettings()
        assertEquals("English", rowTexts(0))
        val language = clickRow(0) as ChangeLanguageFragment
        val old = activity
        // The first row is German: the choice is stored and the activity recreated with it.
        list(language.requireView())!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainUntil { controller.get() !== old }
        activity = controller.get()
        idleMainUntil { screen is SettingsFragment && list(screen!!.requireView())?.childCount ?: 0 > 0 }
        assertEquals("Deutsch", rowTexts(0))
        assertEquals("de", activity.resources.configuration.locales[0].language)
        // The other texts too: the app brought them from the backend (loc-saas) with the choice.
        assertTrue(texts(screen!!.requireView()).contains("Benachrichtigungen"))
    }

    @Test
    fun changeCodeRefusesAWrongCodeAndTakesANewOneTypedTwice() {
        openSettings()
        // The device is activated with a code, as the intro leaves it.
        activateWithCode("7194")
        val current = clickRow(3) as ChangeCodeCurrentCodeFragment
        val form = current.codeBinding!!
        form.emailField.setText("7195")
        form.shadowButton.performClick()
        idleMainUntil { dialog(activity.supportFragmentManager) != null }
        assertEquals("INVALID_CREDENTIALS", dialog(activity.supportFragmentManager)!!.requireArguments().getString("title_string"))
        assertEquals(ValidationState.INVALID, (current.viewModel.value as PinSetupViewModel).validationState.value)
        assertTrue(screen is ChangeCodeCurrentCodeFragment)

        form.emailField.setText("7194")
        form.shadowButton.performClick()
        idleMainUntil { screen is ChangeCodeNewCodeFragment }
        val twice = (screen as ChangeCodeNewCodeFragment).binding as TwoFieldFormBinding
        twice.firstField.setText("5831")
        twice.secondField.setText("5831")
        twice.shadowButton.performClick()
        idleMainUntil { screen is ChangeCodeSuccessFragment }
        assertTrue(screen is ChangeCodeSuccessFragment)

        // The new code now logs in: the code check of the screen takes it.
        clickables(screen!!.requireView()).last().performClick()
        idleMainUntil { screen is SettingsFragment && list(screen!!.requireView())?.childCount ?: 0 > 0 }
        val again = clickRow(3) as ChangeCodeCurrentCodeFragment
        again.codeBinding!!.emailField.setText("5831")
        again.codeBinding!!.shadowButton.performClick()
        idleMainUntil { screen is ChangeCodeNewCodeFragment }
        assertTrue(screen is ChangeCodeNewCodeFragment)
    }

    @Test
    fun notificationConsentIsSavedAtTheBackend() {
        openSettings()
        val notifications = clickRow(1) as NotificationsFragment
        idleMainUntil { find(notifications.requireView(), CompoundButton::class.java) != null }
        val switch = find(notifications.requireView(), CompoundButton::class.java)!!
        assertFalse(marketingAllowed())
        switch.performClick()
        idleMainUntil { marketingAllowed() }
        assertTrue(marketingAllowed())
    }

    @Test
    fun deleteContentShowsItsTextAndItsButtonRestartsTheAppAfterTheConfirmation() {
        openSettings()
        val delete = clickRow(14) as DeleteContentFragment
        assertTrue(texts(delete.requireView()).contains(activity.getString(R.string.delete_content_text)))
        (delete.contentBinding as ButtonTextBinding).actionButton.performClick()
        // The view model asks for a confirmation; confirmed, the app's data are reset and it restarts.
        idleMainUntil { dialog(activity.supportFragmentManager) != null }
        val shown = dialog(activity.supportFragmentManager)!!
        assertEquals(R.string.delete_content_confirm, shown.requireArguments().getInt("message"))
        (shown.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMainUntil { activity.isFinishing }
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The content was deleted at the backend before the restart, and the restarted app starts
        // afresh: the device is registered anew and the intro shows.
        assertEquals(1, BackendServer.contentDeletions().size)
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        activity = controller.get()
        idleMainUntil { screen !is SplashFragment && screen?.view != null }
        assertEquals(WelcomeTermsFragment::class.java, screen!!.javaClass)
    }

    @Test
    fun aFailingImprintLoadShowsTheErrorDialog() {
        openSettings()
        BackendServer.setOutage(true)
        val imprint = clickRow(12) as ImprintFragment
        // The 503 of the imprint document reaches the screen's error path: the app's error dialog.
        idleMainUntil { dialog(activity.supportFragmentManager) != null }
        assertEquals("1503", dialog(activity.supportFragmentManager)!!.requireArguments().getString("title_string"))
        assertTrue(screen === imprint)
    }

    @Test
    fun theDashboardOrderThatIsSetShowsOnTheDashboard() {
        logInToDashboard()
        idleMainUntil { dashboardOrder().size >= 3 }
        val before = dashboardOrder()
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        idleMainUntil { screen is SettingsFragment && list(screen!!.requireView())?.childCount ?: 0 > 0 }
        val order = clickRow(4) as DashboardSettingsFragment
        val rows = list(order.requireView())!!
        idleMainUntil { rows.childCount > 1 }
        // The first section (transactions) dragged onto the second (tickets).
        SectionMoveCallback(rows.adapter as WidgetOrderCallback)
            .onMove(rows, rows.findViewHolderForAdapterPosition(0)!!, rows.findViewHolderForAdapterPosition(1)!!)
        activity.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { screen is SettingsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // The QR scan card stays first; transactions and tickets follow in the order set.
        val expected = listOf(before[0], before[2], before[1])
        idleMainUntil { screen is DashboardFragment && dashboardOrder().take(3) == expected }
        assertEquals(expected, dashboardOrder().take(3))
    }

    @Test
    fun theContactRowsCallWriteAnEmailAndCopyTheVersion() {
        openSettings()
        val contact = clickRow(7) as ContactFragment
        idleMainUntil { texts(contact.requireView()).any { it.startsWith("Version ") } }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The phone row opens the dialer with the number shown.
        textView(contact.requireView(), activity.getString(R.string.contact_phone))!!.performClick()
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+49300000000", dial.dataString)
        // Where no app dials (a tablet), the phone row starts nothing and the screen stays.
        app.checkActivities(true)
        textView(contact.requireView(), activity.getString(R.string.contact_phone))!!.performClick()
        assertNull(app.nextStartedActivity)
        app.checkActivities(false)
        // The e-mail row starts an e-mail to the address shown, through the chooser, where an app takes mailto.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:service@example.org"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "Compose" }
        })
        textView(contact.requireView(), activity.getString(R.string.contact_email))!!.performClick()
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:service@example.org", sent.dataString)
        // The version row copies the version line to the clipboard, and says so.
        val version = textView(contact.requireView(), texts(contact.requireView()).first { it.startsWith("Version ") })!!
        version.performClick()
        val clip = (activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(version.text.toString(), clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.contact_version_copy_label), clip.description.label.toString())
        assertEquals(activity.getString(R.string.copied_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLicencesScreenListsTheLibrariesOfThePomAndOpensALicence() {
        openSettings()
        val licences = clickRow(13) as OpenSourceLicencesFragment
        val rows = list(licences.requireView())!!
        idleMainUntil { rows.childCount > 0 }
        // Each library that the app ships (pom.xml's dependencies, test and Robolectric ones aside) is listed once.
        val pom = File("pom.xml").readText().substringAfter("<dependencies>")
        val libraries = Regex("<dependency>(.*?)</dependency>", RegexOption.DOT_MATCHES_ALL).findAll(pom)
            .map { it.groupValues[1] }
            .filter { !it.contains("<scope>test</scope>") && !it.contains("org.robolectric") }
            .map { Regex("<groupId>([^<]*)</groupId>\\s*<artifactId>([^<]*)</artifactId>").find(it)!!.destructured.let { (g, a) -> "$g:$a" } }
            .toSet()
        val shown = licences.licencesAdapter.currentList.map { (it as LinkRequest).title }
        assertEquals(libraries.sorted(), shown.sortedBy { it })
        assertEquals(texts(rows.getChildAt(0))[0], shown[0])
        // A tap on a row opens its licence.
        rows.getChildAt(0).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals((licences.licencesAdapter.currentList[0] as LinkRequest).url, opened.dataString)
    }

    private fun textView(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun dashboardOrder(): List<Any?> {
        val dash = screen as? DashboardFragment ?: return emptyList()
        val cards = dash.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        return (0 until cards.childCount).map { (cards.getChildViewHolder(cards.getChildAt(it)) as? app.coroutine.LifecycleViewHolder)?.viewModel }
    }

    private fun rowTexts(position: Int): String {
        val rows = list(screen!!.requireView())!!
        return texts(rows.findViewHolderForAdapterPosition(position)!!.itemView)[1]
    }

    private fun marketingAllowed(): Boolean {
        val c = URL(BackendServer.baseUrl() + "api/messages/v1/settings").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + BackendServer.issueToken("ROLE_orlen.user"))
        val body = c.inputStream.bufferedReader().readText()
        return body.replace(" ", "").contains("\"marketingNotifications\":true")
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun clickables(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown && v.hasOnClickListeners()) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) clickables(v.getChildAt(i), out)
        return out
    }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun list(v: View): RecyclerView? = find(v, RecyclerView::class.java)

}
