/*
 * Sends the car-wash navigation arguments through a Parcel, as a restored screen would receive
 * them, and reads them back with the Args classes' fromBundle. The two sample products differ in
 * article number, benefits, highlight, description, price text and validity, so any mix-up between
 * them fails an equality check. ActionCarwash carries the scanned products, while ActionSummary
 * carries one chosen product plus a session id. CarWashSummaryFragmentArgs.fromBundle must throw
 * IllegalArgumentException naming "sessionId" both when the key is absent and when its value is
 * null.
 */
package app.carwash.flow

import android.os.Bundle
import android.os.Parcel
import de.renralia.ui.carwash.model.CarWashProducts
import de.renralia.ui.carwash.model.PoiInfoItem
import de.renralia.ui.carwash.model.ProductBenefitItem
import de.renralia.ui.carwash.model.ProductDetailItem
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The car-wash flow's hand-over between its screens through the app's navigation arguments: the
 * scanned site's products reach the products screen and the chosen one the summary screen whole,
 * also after the arguments were parcelled (a restored screen); the summary refuses missing ones.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashArgsTest {
    private val poi = PoiInfoItem("Alexanderstrasse 1, 10178 Berlin", "Station Alexanderplatz", "SITE-1001")
    private val premium = ProductDetailItem(
        "CW-PREMIUM", listOf(ProductBenefitItem(1, 2), ProductBenefitItem(3, 4)), "EUR", "Premium wash", "CW", true,
        "CARWASH", null, null, "PCE", 14.9f, "14,90 €", LocalDateTime.of(2027, 1, 31, 23, 59),
    )
    /**
     * copy keeps premium's currency, type, unit and price, and changes only the fields listed, so
     * each product equals only itself.
     */
    private val basic = premium.copy(articleNumber = "CW-BASIC", benefits = emptyList(), isHighlighted = false,
        productDescription = "Wash and dry", regularPriceString = "9,90 €", validUntil = null)

    /**
     * Writes the bundle into a Parcel and reads a new Bundle back, so the values return
     * deserialized rather than as the same objects.
     */
    private fun Bundle.parcelled(): Bundle {
        val parcel = Parcel.obtain()
        parcel.writeBundle(this)
        // Rewinds to the start, because otherwise reading would begin after the data just written.
        parcel.setDataPosition(0)
        // The test's class loader is needed to restore the app's model classes from the bundle.
        // The parcel is recycled only after the read has finished.
        return parcel.readBundle(CarWashArgsTest::class.java.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun productsAndTheChosenOneReachTheirScreensWhole() {
        val scanned = CarWashProducts("1001", poi, listOf(basic, premium), null)
        val products = CarWashProductsFragmentArgs.fromBundle(ActionCarwash(scanned).arguments.parcelled()).carWashProducts
        assertEquals("1001", products.qrCode)
        assertEquals(poi, products.poiInfo)
        assertEquals(listOf(basic, premium), products.productDetails)
        // The scan passes no session id, and that null survives the round trip.
        assertNull(products.sessionId)

        // Index 1 is premium, the second product of the scanned list.
        val chosen = ActionSummary("1001", products.poiInfo, products.productDetails[1], "cw-session")
        val summary = CarWashSummaryFragmentArgs.fromBundle(chosen.arguments.parcelled())
        assertEquals(premium, summary.productDetail)
        assertEquals(poi, summary.poiInfo)
        assertEquals("cw-session", summary.sessionId)
    }

    @Test
    fun theSummaryRefusesAMissingOrEmptyArgument() {
        // The first case removes the key, and the second stores null under it. fromBundle must
        // reject both.
        for (args in listOf(
            ActionSummary("1001", poi, premium, "cw-session").arguments.apply { remove("sessionId") },
            ActionSummary("1001", poi, premium, null).arguments,
        )) {
            try {
                CarWashSummaryFragmentArgs.fromBundle(args)
                fail("the summary needs its session")
            } catch (e: IllegalArgumentException) {
                // The message must name the argument in double quotes.
                assertTrue(e.message!!.contains("\"sessionId\""))
            }
        }
    }
}
