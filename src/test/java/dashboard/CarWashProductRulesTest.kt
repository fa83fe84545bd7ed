package dashboard

import app.api.SessionFeatureDefinition
import app.dispatch.AppDispatchers
import app.payment.PaymentService
import app.session.SessionHolder
import app.settings.SessionSettings
import com.squareup.moshi.Moshi
import de.renralia.R
import de.renralia.data.moshi.adapter.LocalDateTimeAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The rules by which CarWashProductsLoader turns a site's products into the products screen's
 * items, for answers the stand-in's seed doesn't give: the best option is highlighted, each
 * car-wash extra gets its own label and icon, and missing extras, tags or regular price stay empty.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashProductRulesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, shut down in
     * stop.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun bestOptionIsHighlightedAndExtrasGetTheirLabelsAndIcons() = runBlocking {
        // Benefits and tags are pasted in raw, so passing null writes a JSON null, and a list must
        // be passed as JSON array text.
        fun product(article: String, benefits: String?, tags: String?) = """{"articleNumber":"$article",
            "benefits":$benefits,"currency":"EUR","goodsGroupClearText":"Wash","goodsGroupCode":"CW",
            "productCategory":"CARWASH","productDescription":null,"regularPrice":null,"tags":$tags,
            "unitOfMeasure":"PCE","unitPrice":19.9,"validUntil":null}"""
        // Only one response is queued: a BEST_OPTION product with three extras, then a product
        // with no extras or tags.
        server.enqueue(MockResponse().setBody("""{"poiInfo":{"address":"Road 1","name":"Station","siteId":"SITE-9"},
            "productDetails":[${product("CW-TOP", """["ACTIVE_FOAM","FOAM_POLISH","WAX_PRESERVATION"]""", """["BEST_OPTION"]""")},
            ${product("CW-PLAIN", null, null)}],"sessionId":"cw-1"}"""))
        val retrofit = Retrofit.Builder().client(OkHttpClient()).baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(LocalDateTimeAdapter()).build()))
            .build()
        val api = SessionFeatureDefinition(retrofit.create(SessionSettings::class.java), retrofit, SessionHolder(), AppDispatchers())

        // The destructuring relies on exactly these two products, in the order the answer lists
        // them.
        val (top, plain) = CarWashProductsLoader(api, PaymentService()).fetchCarWashProducts("9").productDetails
        // takeRequest gives the first recorded request; the site code "9" ends the path.
        assertEquals("/api/carwash/v1/products/9", server.takeRequest().path)
        assertTrue(top.isHighlighted)
        // The expected pairs follow the order of the benefits array, one label and icon for each
        // extra.
        assertEquals(
            listOf(
                R.string.ps_mitavo_active_foam_label to R.drawable.ps_active_foam,
                R.string.ps_mitavo_foam_polish_label to R.drawable.ps_smoothish,
                R.string.ps_mitavo_tire_black_label to R.drawable.ps_stars,
            ),
            top.benefits.map { it.text to it.icon },
        )
        // A JSON null regular price stays null instead of becoming a formatted zero.
        assertNull(top.regularPriceString)
        // 19.9 comes out with a comma, two decimals and a no-break space before the euro sign.
        assertEquals("19,90\u00a0€", top.unitPriceString)
        assertFalse(plain.isHighlighted)
        // Null benefits in the JSON give an empty list, not null.
        assertTrue(plain.benefits.isEmpty())
    }
}
