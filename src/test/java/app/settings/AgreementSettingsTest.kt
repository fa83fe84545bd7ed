/*
 * Serves one canned terms JSON from MockWebServer and calls AgreementSettings.getAgeRestriction
 * through Retrofit. Retrofit is built with two network interceptors, a string converter and a
 * Moshi holding the app's adapters. The test then checks both the parsed body and the request that
 * arrived. Retrofit asks converters in the order they were added, so StringConverterFactory gets
 * the first chance and Moshi handles what it declines.
 */
package app.settings

import app.net.interceptor.HeaderInterceptor
import com.squareup.moshi.Moshi
import de.renralia.data.moshi.adapter.InstantAdapter
import de.renralia.data.moshi.adapter.LocalDateAdapter
import de.renralia.data.moshi.adapter.LocalDateTimeAdapter
import de.renralia.data.moshi.adapter.QrCodeScanAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stringconverter.StringConverterFactory

/** The terms document is fetched through the app's service, interceptors and JSON adapters. */
@RunWith(RobolectricTestRunner::class)
class AgreementSettingsTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun termsComeParsedWithTheAppsAcceptHeader() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":"terms-7","terms":"<p>Terms</p>","agreed":false}"""))
        // The client and converters as the network module puts them together (DefinitionFactory).
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(HeaderInterceptor.REWRITE_HEADER)
            .addNetworkInterceptor(HeaderInterceptor.ACCEPT_HEADER)
            .build()
        val moshi = Moshi.Builder().add(InstantAdapter()).add(LocalDateTimeAdapter()).add(LocalDateAdapter())
            .add(QrCodeScanAdapter()).build()
        val api = Retrofit.Builder().client(client).baseUrl(server.url("/"))
            .addConverterFactory(StringConverterFactory.INSTANCE)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(AgreementSettings::class.java)

        val terms = api.getAgeRestriction().body()!!

        assertEquals("terms-7", terms.id)
        assertEquals("<p>Terms</p>", terms.terms)
        assertEquals(false, terms.agreed)
        // The body carries no mandatory field, yet it must come out as false after parsing.
        assertEquals(false, terms.mandatory)
        val request = server.takeRequest()
        assertEquals("/api/public/documents/v1/terms", request.path)
        // The exact string, with no space before charset, is what the interceptors must produce.
        assertEquals("application/json;charset=UTF-8", request.getHeader("Accept"))
    }
}
