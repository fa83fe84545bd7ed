package de.renralia.ui.payments

import android.Manifest
import android.view.View
import backend.BackendServer
import backend.idleMainUntil
import dashboard.sections.DashboardSection
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.dashboardCard
import de.renralia.launchToDashboard
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.loyalty.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The QR scanner as a user reaches it: from the launch, a registered user logs in and taps the
 * dashboard's QR scan card (the camera allowed); the camera stand-in shows it codes, which the app
 * loads from the backend stand-in. It scans again after Back from the car wash's products, and a
 * code the backend doesn't know shows the backend's error on the scanner.
 */
@RunWith(RobolectricTestRunner::class)
class QrScannerTest {
    private lateinit var activity: MainActivity
    private lateinit var scanner: QrScannerFragment

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity = launchToDashboard()
        views(dashboardCard(activity, DashboardSection.QR_SCAN)).first { it.hasOnClickListeners() }.performClick()
        scanner = AppScreens.screenAfter(activity, DashboardFragment::class.java) as QrScannerFragment
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theScannerScansAgainAfterBack() {
        assertTrue(B.J_2.showQrCode("https://pay.example/wash?carwashId=1001"))
        assertTrue(AppScreens.screenAfter(activity, QrScannerFragment::class.java) is CarWashProductsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppScreens.screenAfter(activity, CarWashProductsFragment::class.java) is QrScannerFragment)

        assertTrue(B.J_2.showQrCode("https://pay.example/wash?carwashId=1001"))
        assertTrue(AppScreens.screenAfter(activity, QrScannerFragment::class.java) is CarWashProductsFragment)
    }

    @Test
    fun unknownPumpAndCarWashCodesShowTheBackendsError() {
        for ((code, error) in listOf(
            "https://pay.example/pump?id=S-7777-2" to "Unknown session: S-7777-2",
            "https://pay.example/wash?carwashId=9090" to "Unknown car wash: 9090",
        )) {
            // After an error, the scanner reads the next code once the message is gone (5 s).
            idleMainUntil { scanner.scanStarted }
            assertTrue(B.J_2.showQrCode(code))
            idleMainUntil { scanner.errorView?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, scanner.errorView!!.visibility)
            assertEquals(error, scanner.errorView!!.text.toString())
        }
    }
}
