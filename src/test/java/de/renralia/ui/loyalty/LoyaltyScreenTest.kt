/*
 * Each test signs in through SignedInApp and opens the loyalty tab from the dashboard's navigation
 * view. Each step then polls the main looper with idleMainUntil until the next state is laid out,
 * and only then asserts. The benefit flow goes from the grid to a BenefitDialogFragment among the
 * loyalty fragment's child fragments. From there a confirm DialogFragment and then a
 * BenefitDetailFragment appear among the detail's own child fragments. The empty case points the
 * backend.seed system property at a copy of the seed file whose benefits array is empty.
 */
package de.renralia.ui.loyalty

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.benefit.loader.BenefitDetailFragment
import app.benefit.loader.BenefitDialogFragment
import app.ui.binding.ListLottieBaseBinding
import app.ui.binding.RecyclerBinding2
import backend.BackendServer
import backend.idleMainUntil
import com.google.zxing.oned.Code128Writer
import de.renralia.R
import de.renralia.core.ui.view.BarCodeView
import de.renralia.ui.dashboard.DashboardFragment
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loyalty tab of the bottom bar opens the grid of the stand-in's benefits; a tapped benefit
 * shows its detail, whose Activate asks first and then shows the one-time code that the stand-in
 * hands out, drawn as a Code 128 barcode by the app's own BarCodeView. Without benefits the grid
 * shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreenTest {
    @After
    fun stop() {
        BackendServer.stop()
        // System properties are JVM-wide, so clearing backend.seed keeps one test's seed file from
        // being set for the next test.
        System.clearProperty("backend.seed")
    }

    private fun loyaltyTab(app: SignedInApp): LoyaltyFragment {
        val dashboard = app.shown<DashboardFragment>()
        // Clicking spacerView of the dashboard's navigation view binding switches to the loyalty
        // tab; shown then waits for a LoyaltyFragment, inferred from the return type.
        dashboard.navigationView!!.binding!!.spacerView.performClick()
        return app.shown()
    }

    @Test
    fun theGridShowsTheBenefitsAndAnActivatedBenefitShowsItsOneTimeCodeAsABarcode() {
        val loyalty = loyaltyTab(SignedInApp())
        val grid = (loyalty.adapter as RecyclerBinding2).listView
        idleMainUntil { grid.childCount == 2 }
        // texts collects only shown views in layout order, so each cell gives its three texts,
        // first cell first.
        assertEquals(listOf("5 ct/L off", "Fuel discount", "31.03.2027", "Free coffee", "Coffee", "31.01.2027"), texts(grid))

        grid.getChildAt(0).performClick()
        idleMainUntil { loyalty.childFragmentManager.fragments.any { it is BenefitDialogFragment && it.view != null } }
        val detail = loyalty.childFragmentManager.fragments.first { it is BenefitDialogFragment } as BenefitDialogFragment
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(detail.requireView()) as ListLottieBaseBinding
        idleMainUntil { binding.actionButton.isShown }
        assertEquals("Activate", binding.actionButton.text.toString())
        binding.actionButton.performClick()
        // The confirmation is a DialogFragment inside the detail's child fragments; its dialog
        // must be showing before its positive button can be pressed.
        idleMainUntil { detail.childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val ask = detail.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        (ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleMainUntil { detail.childFragmentManager.fragments.any { it is BenefitDetailFragment && it.view != null } }
        val code = detail.childFragmentManager.fragments.first { it is BenefitDetailFragment }
        val barcode = find<BarCodeView>(code.requireView())!!
        // The one-time code must be exactly eight digits.
        assertTrue(barcode.text, barcode.text.matches(Regex("\\d{8}")))
        // The sheet lays the barcode out at a size of its own (it measures none itself).
        idleMainUntil { barcode.width > 0 && barcode.height > 0 }
        assertTrue("${barcode.width}x${barcode.height}", barcode.width > 0 && barcode.height > 0)
        barcode.getBitmap()
        // Code128Writer.encode gives the expected bar pattern for the same text as a boolean
        // array, compared with the view's modules after getBitmap has run.
        assertArrayEquals(Code128Writer().encode(barcode.text), barcode.modules)
    }

    @Test
    fun withoutBenefitsTheGridShowsItsEmptyState() {
        val seed = JSONObject(File("stubs/backend/seed.json").readText()).put("benefits", JSONArray())
        System.setProperty("backend.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.path)
        val binding = loyaltyTab(SignedInApp()).adapter as RecyclerBinding2
        // isShown holds only once the empty title and all its parents are visible; the zero item
        // count then confirms that no cell is bound behind it.
        idleMainUntil { binding.titleView.isShown }
        assertEquals("There are no benefits at the moment.", binding.titleView.text.toString())
        assertEquals(0, binding.listView.adapter!!.itemCount)
    }
}
