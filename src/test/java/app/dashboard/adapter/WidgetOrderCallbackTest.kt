/*
 * Builds the adapter with a lambda that keeps the order it is handed, fills it with three enabled
 * sections, and moves the first row to the last position.
 */
package app.dashboard.adapter

import app.ui.widgets.ItemViewModel
import dashboard.sections.DashboardSection
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard settings' order list: a row dragged over several rows shifts those between. */
class WidgetOrderCallbackTest {
    @Test
    fun aRowMovedOverTwoRowsShiftsTheRowsBetweenAndThatOrderIsStored() {
        var stored: List<ItemViewModel>? = null
        // The callback receives an untyped order, and the unchecked cast assumes it is a List of
        // ItemViewModel.
        val adapter = WidgetOrderCallback(null) { order: Any? -> stored = order as List<ItemViewModel>; Unit }
        for (section in listOf(DashboardSection.TRANSACTIONS, DashboardSection.TICKETS, DashboardSection.PROMOTIONS)) {
            adapter.items.add(ItemViewModel(section, true))
        }
        // Starting from A, B, C, moving index 0 to index 2 gives B, C, A: the rows in between
        // shift up by one.
        adapter.move(0, 2)
        val expected = listOf(DashboardSection.TICKETS, DashboardSection.PROMOTIONS, DashboardSection.TRANSACTIONS)
        assertEquals(expected, adapter.items.map { it.id })
        assertEquals(expected, stored!!.map { it.id })
    }
}
