package dashboard

import app.api.SessionFeatureDefinition
import app.dispatch.AppDispatchers
import app.payment.PaymentService
import app.session.SessionHolder
import app.settings.SessionSettings
import backend.BackendServer
import backend.signedInAppRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A site's car-wash products from the backend stand-in through CarWashProductsLoader: the scanned
 * site is kept as the products' code, and each product's prices come formatted the German way
 * (a no-break space before the euro sign).
 */
@RunWith(RobolectricTestRunner::class)
class CarWashProductsLoaderBackendTest {
    private lateinit var loader: CarWashProductsLoader

    @Before
    fun start() {
        val retrofit = signedInAppRetrofit()
        val api = SessionFeatureDefinition(retrofit.create(SessionSettings::class.java), retrofit, SessionHolder(), AppDispatchers())
        loader = CarWashProductsLoader(api, PaymentService())
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun productsOfASiteComeWithFormattedPrices() = runBlocking {
        val products = loader.fetchCarWashProducts("1001")
        assertEquals("1001", products.qrCode)
        assertEquals("Station Alexanderplatz", products.poiInfo.name)
        val premium = products.productDetails.first { it.articleNumber == "CW-PREMIUM" }
        assertEquals("14,90\u00a0€", premium.unitPriceString)
        assertEquals("17,90\u00a0€", premium.regularPriceString)
        assertFalse(premium.isHighlighted)
    }
}
