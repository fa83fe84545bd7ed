package de.renralia.ui.payments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.ActionCardBinding
import app.ui.binding.ItemContentBaseBinding
import backend.BackendServer
import backend.idleMainUntil
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import de.renralia.AppScreens
import de.renralia.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import de.renralia.ui.loyalty.texts

/**
 * Paying at the pump and for a car wash in the app's MainActivity, against the backend stand-in:
 * a registered user logs in, the bottom bar opens the QR scanner, whose camera (a stand-in) sees a
 * pump's or a car wash's code, which the app loads (the pump's prepay summary; the car wash's
 * products, of which a chosen one reaches its summary, whose Google Pay sheet ends unpaid); a
 * Google Pay sheet paid by the test's own call leads to the success screen with the backend's
 * receipt, and a payment the backend refuses to the failure screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = loggedInWithCamera()
    }

    @After
    fun stop() {
        BackendServer.setOutage(false)
        BackendServer.stop()
        PaymentsClient.reset()
    }

    private fun screen(): Fragment? = AppScreens.screen(activity)

    private inline fun <reified T : Fragment> waitFor(): T {
        idleMainUntil { screen() is T }
        return screen() as? T ?: throw AssertionError("shown: ${screen()}")
    }

    private fun scan(code: String) {
        scanFromBottomBar(activity, code)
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
        payAtPump(activity, "S-1001-4")

        val success = waitFor<PostpaySuccessFragment>()
        val receipt = success.viewModel.receipt
        assertTrue(receipt.toString(), receipt.transactionId.isNotEmpty() && receipt.pngReceipt.isNotEmpty())
        val shown = texts(success.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("53,83") })
    }

    @Test
    fun aPaymentTheBackendRefusesLeadsToTheFailureScreen() {
        val summary = scanFromBottomBar(activity, "https://pay.example/pump?id=S-1001-4") as PrepaySummaryFragment
        // The backend answers the paid sheet's payment with an outage.
        BackendServer.setOutage(true)
        PaymentsClient.setPaymentResult(PaymentData(PAID))
        (binding(summary.requireView()) as ActionCardBinding).divider.performClick()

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

        // Its pay button asks Google Pay (a billing stand-in), whose sheet ends cancelled: the app
        // gets no payment token, pays nothing and stays on the summary.
        (binding(summary.requireView()) as ItemContentBaseBinding).divider.performClick()
        idleMainUntil { PaymentsClient.getRequests().isNotEmpty() }
        assertEquals(1, PaymentsClient.getRequests().size)
        assertTrue(activity.paymentTokenHolder.value.let { it == null || it == "" })
        assertTrue(screen() === summary)
    }

    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
