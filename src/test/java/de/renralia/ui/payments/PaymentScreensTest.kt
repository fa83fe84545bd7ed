package de.renralia.ui.payments

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ActionCardBinding
import backend.BackendServer
import backend.idleMainUntil
import backend.startBackendWithSession
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.ui.model.GasPumpAllocation
import de.renralia.ui.start.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Paying at the pump and for a car wash in the app's MainActivity, against the backend stand-in:
 * the QR scanner's camera (a stand-in) sees a pump's or a car wash's code, which the app loads
 * (the pump's prepay summary; the car wash's products, of which a chosen one reaches its summary);
 * a Google Pay sheet paid by the test's own call leads to the success screen with the backend's
 * receipt, and a payment the backend refuses to the failure screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private lateinit var host: NavHostFragment

    @Before
    fun start() {
        startBackendWithSession()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        idleMainUntil { screen() !is SplashFragment }
    }

    @After
    fun stop() {
        BackendServer.stop()
        PaymentsClient.reset()
    }

    private fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> waitFor(): T {
        idleMainUntil { screen() is T }
        return screen() as? T ?: throw AssertionError("shown: ${screen()}")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun binding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { binding(g.getChildAt(it)) } }

    private fun scan(code: String) {
        host.navController.navigate(R.id.qrScannerFragment)
        waitFor<QrScannerFragment>()
        assertTrue(B.J_2.showQrCode(code))
    }

    /** Opens the prepay summary of pump 4 at [siteId] and pays it with a paid Google Pay sheet. */
    private fun payPump(siteId: String) {
        val allocation = GasPumpAllocation("Station Alexanderplatz", "Alexanderstrasse 1, 10178 Berlin", "4", "DIESEL",
            "32.45", "L", 53.83f, "EUR", "1", siteId, "S-1001-4")
        host.navController.navigate(R.id.prepaySummaryFragment, bundleOf("gasPumpAllocationEntity" to allocation))
        val summary = waitFor<PrepaySummaryFragment>()
        PaymentsClient.setPaymentResult(PaymentData(
            """{"paymentMethodData":{"info":{"cardNetwork":"VISA"},"tokenizationData":{"token":"{\"signature\":\"test\"}"}}}"""))
        (binding(summary.requireView()) as ActionCardBinding).divider.performClick()
    }

    @Test
    fun aScannedPumpCodeLeadsToItsPrepaySummary() {
        scan("https://pay.example/pump?id=S-1001-4")

        val shown = texts(waitFor<PrepaySummaryFragment>().requireView())
        assertTrue(shown.toString(), shown.any { it.endsWith(" 4") })
        assertTrue(shown.toString(), shown.any { it.contains("53,83") })
        assertTrue(shown.toString(), "Pay with Google Pay" in shown)
    }

    @Test
    fun aPaidGooglePaySheetLeadsToTheSuccessScreenWithTheReceipt() {
        payPump("SITE-1001")

        val success = waitFor<PostpaySuccessFragment>()
        val receipt = success.viewModel.receipt
        assertTrue(receipt.toString(), receipt.transactionId.isNotEmpty() && receipt.pngReceipt.isNotEmpty())
        val shown = texts(success.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("53,83") })
    }

    @Test
    fun aPaymentTheBackendRefusesLeadsToTheFailureScreen() {
        payPump("SITE-UNKNOWN")

        waitFor<PostpayFailedFragment>()
    }

    @Test
    fun aScannedCarWashCodeListsItsProductsAndAChosenOneReachesItsSummary() {
        scan("https://pay.example/wash?carwashId=1001")

        val list = waitFor<CarWashProductsFragment>()
        assertEquals(listOf("CW-BASIC", "CW-PREMIUM"), list.viewModel.products.productDetails.map { it.articleNumber })
        val premium = generateSequence(textView(list.requireView(), "Premium wash")) { it.parent as? View }
            .first { it.hasOnClickListeners() }
        premium.performClick()

        val summary = waitFor<CarWashSummaryFragment>()
        val shown = texts(summary.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("14,90") })
    }

    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
