package dashboard

import backend.authorizedClient
import app.api.HttpException
import app.api.SessionFeatureDefinition
import app.dispatch.AppDispatchers
import app.session.SessionHolder
import app.settings.SessionSettings
import backend.BackendServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Paying with a Google Pay token through the app's loaders, against the backend stand-in: a
 * car-wash product (ReceiptLoader) answers the receipt with its wash code, a payment without
 * payment data (no token from Google Pay) is refused, and a pump allocation paid ahead
 * (ReceiptDetailLoader) answers its receipt, without a wash code.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashPaymentBackendTest {
    private lateinit var payments: ReceiptLoader
    private lateinit var prepay: ReceiptDetailLoader

    @Before
    fun start() {
        val port = BackendServer.start(0)
        val token = BackendServer.issueToken("ROLE_orlen.user")
        val client = authorizedClient(token)
        val retrofit = Retrofit.Builder().client(client).baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        val sessions = SessionFeatureDefinition(retrofit.create(SessionSettings::class.java), retrofit, SessionHolder(), AppDispatchers())
        payments = ReceiptLoader(sessions)
        prepay = ReceiptDetailLoader(sessions)
    }

    @After
    fun stop() = BackendServer.stop()

    /**
     * Every argument but the payment data is fixed, so the tests differ only in whether a Google
     * Pay token is passed.
     */
    private suspend fun pay(paymentData: String) = payments.fetchReceipt(
        "9.9", "CW-BASIC", "Basic wash", "CW", paymentData, "VISA", "GOOGLE_PAY", "1001", "1", "9.9", "cw-session",
    )

    @Test
    fun aPaidCarWashAnswersItsReceiptWithAWashCode() = runBlocking {
        val receipt = pay("google-pay-token").receipt
        assertNotNull(receipt.washCode)
        assertFalse(receipt.transactionId.isEmpty())
    }

    @Test
    fun aCarWashWithoutPaymentDataIsRefused() = runBlocking {
        try {
            // An empty string stands for a missing token; fail throws an AssertionError, which the
            // catch below does not take, so a payment that goes through fails the test.
            pay("")
            fail("a payment without payment data is declined")
        } catch (e: HttpException) {
            assertEquals(400, e.statusCode)
        }
    }

    @Test
    fun aPrepaidPumpAnswersItsReceipt() = runBlocking {
        // A pump allocation has no wash, so its receipt still carries a transaction id while
        // washCode stays null.
        val receipt = prepay.fetchReceiptDetailed("53.83", "1", "google-pay-token", "VISA", "GOOGLE_PAY", 4, "SITE-1001", "S-1001-4").receipt
        assertFalse(receipt.transactionId.isEmpty())
        assertEquals(null, receipt.washCode)
    }
}
