package de.renralia.ui.transactions

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AlertDialogFragment
import app.dialogs.ReceiptFragment
import app.transactions.SendReceiptsFragmentArgs
import app.transactions.SendReceiptsViewModel
import app.ui.binding.ListLayoutBinding
import backend.BackendServer
import backend.idleMainUntil
import com.google.android.material.tabs.TabLayout
import dashboard.sections.DashboardSection
import de.renralia.AppScreens
import de.renralia.MainActivity
import de.renralia.R
import de.renralia.core.ui.view.LocalizedEditText
import de.renralia.core.ui.view.ShadowButton
import de.renralia.dashboardCard
import de.renralia.launchToDashboard
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.loyalty.find
import de.renralia.ui.loyalty.views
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowPopupMenu
import transactions.Transaction2

/**
 * The transactions screen in the app's MainActivity, from the launch: a registered user logs in and
 * the dashboard's transactions card opens the list, against the backend stand-in. Its list shows
 * the backend's transactions, newest first, under their months; a date range without transactions
 * empties it (the app's empty state); the Fuel and Car wash tabs list only their kind; a tapped row
 * opens the receipt sheet with the receipt's lines, whose PDF is saved in the cache's export folder
 * and shared, and whose "send" item opens the send screen; a row's e-mail action and the
 * selection's send action lead to the send screen, whose request reaches the backend (and the
 * address is kept); a start picked after the end moves the end.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var screen: TransactionsFragment

    @Before
    fun start() {
        activity = launchToDashboard()
        val card = dashboardCard(activity, DashboardSection.TRANSACTIONS) as ViewGroup
        DataBindingUtil.getBinding<ListLayoutBinding>((card.getChildAt(1) as ViewGroup).getChildAt(0))!!.footerContainer.performClick()
        screen = AppScreens.screenAfter(activity, DashboardFragment::class.java) as TransactionsFragment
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows() = screen.getAdapter().snapshot().items.map { (it as Transaction2).id }

    /** The date picker's answer for the start (1) or end (2) of the range. */
    private fun pick(which: Int, date: LocalDate) = screen.onActivityResult(which, -1, Intent()
        .putExtra("date_year", date.year).putExtra("date_month", date.monthValue - 1).putExtra("date_day", date.dayOfMonth))

    /** The row of [transactionId] in the list, scrolled into view. */
    private fun row(transactionId: String): View {
        idleMainUntil { screen.getAdapter().itemCount > 0 }
        val position = screen.getAdapter().snapshot().items.indexOfFirst { (it as Transaction2).id == transactionId }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.transactions_1)
        list.scrollToPosition(position)
        idleMainUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row of [transactionId]: its receipt sheet, once it shows the receipt. */
    private fun openReceipt(transactionId: String): ReceiptFragment {
        views(row(transactionId)).first { it is ConstraintLayout && it.hasOnClickListeners() }.performClick()
        var sheet: ReceiptFragment? = null
        idleMainUntil {
            sheet = screen.childFragmentManager.findFragmentByTag(ReceiptFragment::class.java.name) as ReceiptFragment?
            sheet?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
        }
        return sheet!!
    }

    /** Taps the receipt sheet's menu button and the popup's item [item]. */
    private fun chooseFromMenu(sheet: ReceiptFragment, item: Int) {
        sheet.requireView().findViewById<View>(R.id.receipt_close).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** Types an address on the send screen shown and taps its button, once the screen confirms the sending. */
    private fun sendTo(address: String) {
        val send = AppScreens.screenAfter(activity, TransactionsFragment::class.java) as SendReceiptsFragment
        find<LocalizedEditText>(send.requireView())!!.setText(address)
        find<ShadowButton>(send.requireView())!!.performClick()
        idleMainUntil { send.childFragmentManager.fragments.any { it is AlertDialogFragment } }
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
        val empty = activity.getString(R.string.transactions_empty)
        assertTrue(views(screen.requireView()).any { it is TextView && it.text.toString() == empty && it.isShown })
    }

    @Test
    fun theFuelAndCarWashTabsListOnlyTheirTransactions() {
        idleMainUntil { rows().size == 3 }
        val tabs = find<TabLayout>(screen.requireView())!!
        tabs.getTabAt(1)!!.view.performClick()
        idleMainUntil { rows() == listOf("T2", "T1") }
        assertEquals(listOf("T2", "T1"), rows())
        tabs.getTabAt(2)!!.view.performClick()
        idleMainUntil { rows() == listOf("T3") }
        assertEquals(listOf("T3"), rows())
    }

    @Test
    fun aTappedRowOpensItsReceipt() {
        val html = shadowOf(openReceipt("T2").webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Station Potsdamer Platz") && html.contains("61.2 EUR"))
    }

    @Test
    fun theReceiptsPdfIsSavedAndShared() {
        chooseFromMenu(openReceipt("T2"), R.id.menu_receipt_share)
        var chooser: Intent? = null
        idleMainUntil {
            chooser = chooser ?: shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val saved = File(screen.requireContext().cacheDir, "export/receipt_T2.pdf")
        assertTrue(saved.readText().startsWith("%PDF"))
    }

    @Test
    fun theReceiptsSendItemOpensTheSendScreen() {
        chooseFromMenu(openReceipt("T2"), R.id.menu_receipt_send)
        val send = AppScreens.screenAfter(activity, TransactionsFragment::class.java)
        assertTrue(send.toString(), send is SendReceiptsFragment)
        assertEquals(listOf("T2"), SendReceiptsFragmentArgs.fromBundle(send.requireArguments()).transactionIds.toList())
    }

    @Test
    fun aRowEmailedFromTheSendScreenReachesTheBackend() {
        // The row's e-mail action, behind the row until it is swiped open.
        val action = row("T2").findViewById<TextView>(R.id.id_00d6)
        assertEquals(activity.getString(R.string.transactions_row_email), action.text.toString())
        action.performClick()
        sendTo("driver@example.org")

        val sent = BackendServer.emailRequests().single()
        assertEquals("driver@example.org", sent["emailId"])
        assertEquals(listOf("T2"), sent["transactionIds"])
        // The address is kept for the next time.
        val next = KoinJavaComponent.getKoin().get<SendReceiptsViewModel> { parametersOf(arrayOf("T1")) }
        assertEquals("driver@example.org", next.email.value)
    }

    @Test
    fun twoSelectedTransactionsAreSentInOneRequest() {
        // The toolbar's icon starts selecting; two rows tapped, the selection's send action.
        idleMainUntil { rows().size == 3 }
        val toolbar = find<Toolbar>(activity.window.decorView)!!
        views(toolbar).first { it is ImageButton }.performClick()
        for (id in listOf("T3", "T1")) {
            views(row(id)).first { it is ConstraintLayout && it.hasOnClickListeners() }.performClick()
        }
        assertEquals("${activity.getString(R.string.transactions_selected_label)} 2 ", activity.title)
        val word = activity.getString(R.string.transactions_selection_email)
        val action = views(screen.requireView()).first { it is TextView && it.text.toString() == word }
        assertTrue(action.isShown)
        (action.parent as View).performClick()
        sendTo("driver@example.org")

        val sent = BackendServer.emailRequests().single()
        assertEquals(listOf("T3", "T1"), sent["transactionIds"])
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
