/*
 * Both tests reach the dashboard through SignedInApp and open the promotions list with the
 * dashboard view model's openSection. They then poll the main looper with idleMainUntil until the
 * list or the detail has laid out what they assert on.
 */
package de.renralia.ui.loyalty

import app.ui.binding.RecyclerListBinding4
import backend.BackendServer
import backend.idleMainUntil
import dashboard.sections.DashboardSection
import de.renralia.R
import de.renralia.ui.dashboard.DashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard's promotions card opens the list of the stand-in's promotions; a tapped promotion
 * opens its detail. Without promotions the list shows the app's empty state.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionsScreenTest {
    @After
    fun stop() = BackendServer.stop()

    private fun promotionsFromTheDashboard(app: SignedInApp): PromotionListFragment {
        val dashboard = app.shown<DashboardFragment>()
        // Calling openSection directly, instead of tapping the card, keeps the test independent of
        // the card being laid out.
        dashboard.getViewModel().openSection(DashboardSection.PROMOTIONS)
        return app.shown()
    }

    @Test
    fun thePromotionsListShowsThePromotionsAndATappedOneItsDetail() {
        val app = SignedInApp()
        val list = (promotionsFromTheDashboard(app).adapter as RecyclerListBinding4).itemList
        idleMainUntil { list.childCount == 1 }
        assertEquals(listOf("Winter car wash"), texts(list))

        list.getChildAt(0).performClick()
        val detail = app.shown<PromotionDetailFragment>()
        // The detail's view can exist before its text is shown, so the wait is on the text itself.
        idleMainUntil { texts(detail.requireView()).any { it.startsWith("20% off") } }
        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Winter car wash", "20% off every car-wash programme until 31 December.")))
    }

    @Test
    fun withoutPromotionsTheListShowsItsEmptyState() {
        val app = SignedInApp()
        // Promotions are cleared only after the dashboard is reached and before the list opens, so
        // the list's load finds none.
        BackendServer.clearPromotions()
        val binding = promotionsFromTheDashboard(app).adapter as RecyclerListBinding4
        idleMainUntil { binding.titleText.isShown }
        assertEquals("There are no promotions at the moment.", binding.titleText.text.toString())
        assertEquals(0, binding.itemList.adapter!!.itemCount)
    }
}
