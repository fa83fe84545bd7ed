package de.renralia.ui.payments

import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.binding.ActionCardBinding
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.launchToDashboard
import de.renralia.core.ui.view.NavigationView
import de.renralia.ui.loyalty.views
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Google Pay sheet's answer as a paying user leaves it (the token that the app sends on). */
const val PAID = """{"paymentMethodData":{"info":{"cardNetwork":"VISA"},"tokenizationData":{"token":"{\"signature\":\"test\"}"}}}"""

/** A registered user (camera allowed, app guide seen) launches the app and logs in with the code: the dashboard. */
fun loggedInWithCamera(): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    return launchToDashboard()
}

/** The bottom bar's scan item opens the QR scanner, whose camera sees [code]; gives the screen that the scan leads to. */
fun scanFromBottomBar(activity: MainActivity, code: String): Fragment {
    activity.findViewById<NavigationView>(R.id.bottom_navigation).binding!!.highlightView.performClick()
    AppScreens.idleUntil { AppScreens.screen(activity) is QrScannerFragment }
    assertTrue(B.J_2.showQrCode(code))
    return AppScreens.screenAfter(activity, QrScannerFragment::class.java)
}

/** Scans the pump's code and pays its prepay summary with a paid Google Pay sheet; gives the screen that follows. */
fun payAtPump(activity: MainActivity, sessionId: String): Fragment {
    val summary = scanFromBottomBar(activity, "https://pay.example/pump?id=$sessionId") as PrepaySummaryFragment
    PaymentsClient.setPaymentResult(PaymentData(PAID))
    (binding(summary.requireView()) as ActionCardBinding).divider.performClick()
    return AppScreens.screenAfter(activity, PrepaySummaryFragment::class.java)
}

/** The first data binding in [view]'s tree (the screen's content binding). */
fun binding(view: View): ViewDataBinding = views(view).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) }
