/*
 * Builds Google Pay request JSON through GooglePayRequests' static builders and reads it back with
 * org.json. The first test checks that one site id fills both the merchant name and the gateway
 * merchant id. The second test runs the payment-data and transaction-info builders first, so any
 * merchant or total they left behind would show up in the ready-to-pay request.
 */
package app.logcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Google Pay request as the app builds it: a card payment tokenized through the gateway for the
 * merchant (the payment sheet's unpaid end runs in de.renralia.ui.payments.PaymentScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayRequestsTest {

    @Test
    public void cardPaymentGoesThroughTheGatewayForTheMerchant() throws Exception {
        JSONObject request = GooglePayRequests.buildPaymentDataRequest("site-42");
        assertEquals("site-42", request.getJSONObject("merchantInfo").getString("merchantName"));
        JSONObject card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0);
        assertEquals("CARD", card.getString("type"));
        JSONObject gateway = card.getJSONObject("tokenizationSpecification").getJSONObject("parameters");
        assertEquals("site-42", gateway.getString("gatewayMerchantId"));
        // Only the number of auth methods is checked, not which ones.
        assertEquals(2, card.getJSONObject("parameters").getJSONArray("allowedAuthMethods").length());
    }

    @Test
    public void theReadyToPayRequestCarriesNoEarlierPaymentsMerchantOrTotal() throws Exception {
        GooglePayRequests.buildPaymentDataRequest("site-42");
        GooglePayRequests.buildTransactionInfo("10.00");
        // A site id different from the earlier call makes a leaked merchant from that call
        // visible.
        JSONObject request = GooglePayRequests.buildIsReadyToPayRequest("site-7");
        assertFalse(request.has("transactionInfo"));
        assertFalse(request.has("merchantInfo"));
        assertEquals(2, request.getInt("apiVersion"));
    }
}
