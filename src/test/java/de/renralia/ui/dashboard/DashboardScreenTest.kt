package de.renralia.ui.dashboard

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.AppSettings
import app.coroutine.LifecycleViewHolder
import app.ui.binding.ListLayoutBinding
import backend.BackendServer
import backend.startBackendWithSession
import dashboard.sections.DashboardSection
import de.renralia.AppScreens
import de.renralia.R
import de.renralia.ui.payments.QrScannerFragment
import de.renralia.ui.poi.MapFragment
import de.renralia.ui.transactions.TransactionsFragment
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import de.renralia.ui.loyalty.texts

/**
 * The dashboard in the app's MainActivity, opened as the login opens it, for a signed-in user who
 * stands 0.3 km from the stand-in's Station Alexanderplatz (the device's location manager): its
 * sections fill from the backend stand-in (nearest station with its distance, last transactions,
 * promotions, news), and tapping the transactions, nearest station and QR scan cards opens the
 * transactions, the map and the scanner. Without transactions at the backend, the transactions
 * card shows its empty text instead of a list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // high enough to lay out every section at once
class DashboardScreenTest {
    private lateinit var host: NavHostFragment
    private val sections = mutableMapOf<DashboardSection, View>()

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty("backend.seed")
    }

    /** Lets the main looper run what background work posts to it, until [done] holds (40 s at most: the machine may be busy). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun shown(section: DashboardSection) = sections[section]?.let { texts(it) }.orEmpty()

    /** The binding of a list card (the view in its card container). */
    private fun listCard(section: DashboardSection): ListLayoutBinding =
        DataBindingUtil.getBinding(((sections.getValue(section) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0))!!

    /** Opens the dashboard as a registered user's login does, its sections shown once [done] holds. */
    private fun openDashboard(done: () -> Boolean) {
        startBackendWithSession()
        AppScreens.registerWithCode("7194")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.41 })
        // The app guide seen once
        KoinJavaComponent.getKoin().get<AppSettings>().sharedPreferences.edit().putInt("app_guide_version", 1).commit()
        val activity = AppScreens.launch().get()
        host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        AppScreens.logIn(activity, "7194")
        waitFor { allShown() && done() }
    }

    /** Collects the dashboard's cards by section; true once every section has shown. */
    private fun allShown(): Boolean {
        val list = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        for (i in 0 until (list?.childCount ?: 0)) {
            val card = list!!.getChildViewHolder(list.getChildAt(i)) as LifecycleViewHolder
            sections[card.viewModel] = card.itemView
        }
        return sections.size == DashboardSection.values().size
    }

    /** The first view in [view] that takes clicks. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @Test
    fun theSectionsShowTheBackendsDataAndTheCardsOpenTheirScreens() {
        openDashboard { "0.303 km" in shown(DashboardSection.NEAREST_POI) && listCard(DashboardSection.TRANSACTIONS).recyclerList.childCount == 3 }
        assertTrue(shown(DashboardSection.NEAREST_POI).toString(),
            shown(DashboardSection.NEAREST_POI).containsAll(listOf("Station Alexanderplatz", "0.303 km")))
        assertTrue(shown(DashboardSection.TRANSACTIONS).toString(), shown(DashboardSection.TRANSACTIONS).containsAll(listOf(
            "Station Alexanderplatz, Alexanderstrasse 1, 10178 Berlin", "Station Potsdamer Platz, Potsdamer Strasse 5, 10785 Berlin"
        )))
        assertTrue(shown(DashboardSection.PROMOTIONS).toString(), "Winter car wash" in shown(DashboardSection.PROMOTIONS))
        assertTrue(shown(DashboardSection.NEWS).toString(), "New station in Potsdam" in shown(DashboardSection.NEWS))
        assertTrue(shown(DashboardSection.QR_SCAN).toString(), "Pay for fuel" in shown(DashboardSection.QR_SCAN))

        listCard(DashboardSection.TRANSACTIONS).footerContainer.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is TransactionsFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is TransactionsFragment)
        // Back on the dashboard, the nearest station card opens the map and the QR scan card the scanner.
        for ((section, screen) in listOf(DashboardSection.NEAREST_POI to MapFragment::class.java, DashboardSection.QR_SCAN to QrScannerFragment::class.java)) {
            host.navController.popBackStack(R.id.dashboardFragment, false)
            sections.clear()
            waitFor { host.childFragmentManager.primaryNavigationFragment is DashboardFragment && (allShown() || section in sections) }
            clickable(sections.getValue(section))!!.performClick()
            waitFor { screen.isInstance(host.childFragmentManager.primaryNavigationFragment) }
            assertEquals(screen, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }
    }

    @Test
    fun withoutTransactionsTheTransactionsCardShowsItsEmptyText() {
        val seed = JSONObject(File("stubs/backend/seed.json").readText()).put("transactions", JSONArray())
        System.setProperty("backend.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.path)
        openDashboard { listCard(DashboardSection.TRANSACTIONS).recyclerList.visibility == View.GONE }
        val card = listCard(DashboardSection.TRANSACTIONS)
        assertEquals(View.VISIBLE, card.titleText.visibility)
        assertEquals(View.GONE, card.recyclerList.visibility)
    }
}
