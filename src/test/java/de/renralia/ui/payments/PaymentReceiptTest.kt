package de.renralia.ui.payments

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ActionCardBinding
import backend.BackendServer
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.core.ui.view.NavigationView
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.loyalty.views
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The receipt that the backend stand-in draws for a payment shows on the success screen: a
 * registered user logs in from the launch, opens the QR scanner from the bottom navigation, scans
 * a pump's code and pays its prepay summary with a paid Google Pay sheet; then again at another
 * pump, for another amount.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentReceiptTest {
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        BackendServer.stop()
        PaymentsClient.reset()
    }

    @Test
    fun eachSuccessScreenShowsTheReceiptImageDrawnForItsPayment() {
        BackendServer.start(0)
        AppScreens.registerWithCode("7194")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity = AppScreens.launch().get()
        assertTrue(AppScreens.logIn(activity, "7194") is DashboardFragment)

        val first = payAtPump("S-1001-4") // Station Alexanderplatz, 53.83 EUR
        activity.onBackPressed()
        assertTrue(AppScreens.screenAfter(activity, PostpaySuccessFragment::class.java) is DashboardFragment)
        val second = payAtPump("S-1002-2") // Station Potsdamer Platz, 71.38 EUR

        // Lines of text (station, address, pump, fuel, time, amount, transaction), not one pixel;
        // each image drawn for its own payment.
        for (receipt in listOf(first, second)) {
            assertTrue("${receipt.width}x${receipt.height}", receipt.width > 300 && receipt.height > 7 * 20)
        }
        assertFalse(first.sameAs(second))
    }

    /** Scans the pump's code and pays it; gives the receipt image that the success screen shows. */
    private fun payAtPump(sessionId: String): Bitmap {
        activity.findViewById<NavigationView>(R.id.bottom_navigation).binding!!.highlightView.performClick()
        AppScreens.idleUntil { AppScreens.screen(activity) is QrScannerFragment }
        assertTrue(B.J_2.showQrCode("https://pay.example/pump?id=$sessionId"))
        val summary = AppScreens.screenAfter(activity, QrScannerFragment::class.java) as PrepaySummaryFragment
        PaymentsClient.setPaymentResult(PaymentData(
            """{"paymentMethodData":{"info":{"cardNetwork":"VISA"},"tokenizationData":{"token":"{\"signature\":\"test\"}"}}}"""))
        (views(summary.requireView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) } as ActionCardBinding).divider.performClick()
        val success = AppScreens.screenAfter(activity, PrepaySummaryFragment::class.java) as PostpaySuccessFragment
        return (success.requireView().findViewById<ImageView>(R.id.id_01d1).drawable as BitmapDrawable).bitmap
    }
}
