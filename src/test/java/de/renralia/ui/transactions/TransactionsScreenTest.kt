package de.renralia.ui.transactions

import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dialogs.AlertDialogFragment
import app.dialogs.MenuItemClickListener
import app.dialogs.ReceiptFragment
import app.storage.EncryptedPrefs
import app.transactions.SendReceiptsViewModel
import app.transactions.TransactionActionHandler
import backend.BackendServer
import backend.idleMainUntil
import backend.startBackendWithSession
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.core.ui.view.LocalizedEditText
import de.renralia.core.ui.view.ShadowButton
import de.renralia.ui.start.SplashFragment
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import talriza.ItemAction
import transactions.Transaction2

/**
 * The transactions screen in the app's MainActivity, for a signed-in user, against the backend
 * stand-in: its list shows the backend's transactions, newest first, under their months; a date
 * range without transactions empties it (the app's empty state); a tapped row opens the receipt
 * sheet with the receipt's lines, whose PDF is saved in the cache's export folder and shared; a
 * row's e-mail action leads to the send screen, whose request reaches the backend (and the address
 * is kept); a start picked after the end moves the end.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsScreenTest {
    private lateinit var screen: TransactionsFragment

    @Before
    fun start() {
        startBackendWithSession()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        idleMainUntil { host.childFragmentManager.primaryNavigationFragment !is SplashFragment }
        // Signed in: the session's token, and the salt that setting the code stores.
        KoinJavaComponent.getKoin().get<EncryptedPrefs>().preferences.edit()
            .putString("password_salt", Base64.encodeToString(ByteArray(16) { it.toByte() }, Base64.URL_SAFE)).commit()
        host.navController.navigate(R.id.transactionsFragment)
        idleMainUntil { host.childFragmentManager.primaryNavigationFragment is TransactionsFragment }
        screen = host.childFragmentManager.primaryNavigationFragment as TransactionsFragment
    }

    @After
    fun stop() = BackendServer.stop()

    /** The texts of row [position] as the list's adapter binds it. */
    private fun shown(position: Int): List<String> {
        val adapter = screen.getAdapter()
        val holder = adapter.createViewHolder(FrameLayout(screen.requireContext()), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return texts(holder.itemView)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows() = screen.getAdapter().snapshot().items.map { (it as Transaction2).id }

    /** The date picker's answer for the start (1) or end (2) of the range. */
    private fun pick(which: Int, date: LocalDate) = screen.onActivityResult(which, -1, Intent()
        .putExtra("date_year", date.year).putExtra("date_month", date.monthValue - 1).putExtra("date_day", date.dayOfMonth))

    /** Taps the row of [transactionId] (the adapter hands on ItemAction.Open): its receipt sheet, once it shows the receipt. */
    private fun openReceipt(transactionId: String): ReceiptFragment {
        idleMainUntil { screen.getAdapter().itemCount > 0 }
        val row = screen.getAdapter().snapshot().items.map { it as Transaction2 }.first { it.id == transactionId }
        TransactionActionHandler(screen).invoke(0, row, ItemAction.Open)
        var sheet: ReceiptFragment? = null
        idleMainUntil {
            sheet = screen.childFragmentManager.findFragmentByTag(ReceiptFragment::class.java.name) as ReceiptFragment?
            sheet?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
        }
        return sheet!!
    }

    @Test
    fun theListShowsTheBackendsTransactionsAndAnEmptyRangeShowsTheEmptyState() {
        idleMainUntil { screen.getAdapter().itemCount > 0 }
        assertEquals(listOf("T3", "T2", "T1"), rows())
        val first = shown(0).joinToString(" | ")
        assertTrue(first, first.contains("Station Alexanderplatz") && first.contains("14,90"))
        // The first row opens its month (a header row); the second, of the same month, does not.
        assertEquals(listOf(1, 0), listOf(0, 1).map { screen.getAdapter().getItemViewType(it) })

        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_invoice_filter))
        pick(1, LocalDate.of(2026, 10, 1))
        pick(2, LocalDate.of(2026, 10, 31))
        idleMainUntil { screen.viewModel.empty.value == true }
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun aTappedRowOpensItsReceipt() {
        val html = shadowOf(openReceipt("T2").webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Station Potsdamer Platz") && html.contains("61.2 EUR"))
    }

    @Test
    fun theReceiptsPdfIsSavedAndShared() {
        val sheet = openReceipt("T2")
        // The sheet's menu item that shares the receipt (MenuItemClickListener).
        MenuItemClickListener(0, sheet).onMenuItemClick(RoboMenuItem(R.id.menu_receipt_share))
        var chooser: Intent? = null
        idleMainUntil { chooser = shadowOf(screen.requireActivity()).nextStartedActivity; chooser != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val saved = File(screen.requireContext().cacheDir, "export/receipt_T2.pdf")
        assertTrue(saved.readText().startsWith("%PDF"))
    }

    @Test
    fun aRowEmailedFromTheSendScreenReachesTheBackend() {
        idleMainUntil { screen.getAdapter().itemCount > 0 }
        val row = screen.getAdapter().snapshot().items.map { it as Transaction2 }.first { it.id == "T2" }
        // What the list's adapter hands on when a row's e-mail action is tapped (ItemAction.EMail).
        TransactionActionHandler(screen).invoke(0, row, ItemAction.EMail)
        val host = screen.parentFragment as NavHostFragment
        idleMainUntil { host.childFragmentManager.primaryNavigationFragment is SendReceiptsFragment }
        val send = host.childFragmentManager.primaryNavigationFragment as SendReceiptsFragment
        find(send.requireView(), LocalizedEditText::class.java)!!.setText("driver@example.org")
        find(send.requireView(), ShadowButton::class.java)!!.performClick()
        idleMainUntil { send.childFragmentManager.fragments.any { it is AlertDialogFragment } }

        val sent = BackendServer.emailRequests().single()
        assertEquals("driver@example.org", sent["emailId"])
        assertEquals(listOf("T2"), sent["transactionIds"])
        // The address is kept for the next time.
        val next = KoinJavaComponent.getKoin().get<SendReceiptsViewModel> { parametersOf(arrayOf("T1")) }
        assertEquals("driver@example.org", next.email.value)
    }

    @Test
    fun aStartAfterTheEndMovesTheEnd() {
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_invoice_filter))
        pick(2, LocalDate.of(2026, 12, 5))
        pick(1, LocalDate.of(2026, 12, 8))
        assertEquals(LocalDate.of(2026, 12, 8), screen.viewModel.toDate.value)
        idleMainUntil { rows() == listOf("T2") }
        assertEquals(listOf("T2"), rows())
    }
}
