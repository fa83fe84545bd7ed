package de.renralia.ui.payments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import backend.BackendServer
import com.google.android.gms.wallet.PaymentsClient
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.ui.dashboard.DashboardFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        activity = loggedInWithCamera()

        val first = receiptAtPump("S-1001-4") // Station Alexanderplatz, 53.83 EUR
        activity.onBackPressed()
        assertTrue(AppScreens.screenAfter(activity, PostpaySuccessFragment::class.java) is DashboardFragment)
        val second = receiptAtPump("S-1002-2") // Station Potsdamer Platz, 71.38 EUR

        // Lines of text (station, address, pump, fuel, time, amount, transaction), not one pixel;
        // each image drawn for its own payment.
        for (receipt in listOf(first, second)) {
            assertTrue("${receipt.width}x${receipt.height}", receipt.width > 300 && receipt.height > 7 * 20)
        }
        assertFalse(first.sameAs(second))
    }

    /** Pays at the pump; gives the receipt image that the success screen shows. */
    private fun receiptAtPump(sessionId: String): Bitmap {
        val success = payAtPump(activity, sessionId) as PostpaySuccessFragment
        return (success.requireView().findViewById<ImageView>(R.id.id_01d1).drawable as BitmapDrawable).bitmap
    }
}
