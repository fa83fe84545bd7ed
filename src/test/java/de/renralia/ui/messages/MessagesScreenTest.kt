package de.renralia.ui.messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.idleMainUntil
import de.renralia.R
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.loyalty.SignedInApp
import de.renralia.ui.loyalty.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard toolbar's messages item opens the messages list, which pages through the
 * stand-in's twelve messages (ten a page); a tapped unread message opens with its text, is marked
 * read at the stand-in and shows read when the list loads again.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesScreenTest {
    @After
    fun stop() = BackendServer.stop()

    private fun ids(list: MessagesListFragment) = list.adapter.snapshot().items.map { it.id }

    @Test
    fun theListPagesAndAnOpenedMessageStaysRead() {
        val app = SignedInApp()
        val toolbar = app.shown<DashboardFragment>().toolbar!!
        idleMainUntil { toolbar.findViewById<View>(R.id.messagesListFragment) != null }
        toolbar.findViewById<View>(R.id.messagesListFragment).performClick()
        var list = app.shown<MessagesListFragment>()
        // The rows of the first page that the list lays out ask for the second page.
        idleMainUntil { list.adapter.itemCount == 12 }
        val rows = find<RecyclerView>(list.requireView())!!
        assertEquals((1..12).map { "m$it" }, ids(list))
        assertFalse(list.adapter.snapshot().items.first().read)

        rows.scrollToPosition(0)
        idleMainUntil { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = app.shown<MessageDetailFragment>()
        idleMainUntil { shadowOf(detail.binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data.contains("Thank you for activating the app."))

        // Back to the dashboard; its toolbar item opens the list anew.
        app.back()
        app.shown<MessagesListFragment>()
        app.back()
        idleMainUntil { app.shown<DashboardFragment>().toolbar?.findViewById<View>(R.id.messagesListFragment) != null }
        app.shown<DashboardFragment>().toolbar!!.findViewById<View>(R.id.messagesListFragment).performClick()
        list = app.shown()
        idleMainUntil { list.adapter.itemCount > 0 }
        assertTrue(list.adapter.snapshot().items.first { it.id == "m1" }.read)
    }
}
