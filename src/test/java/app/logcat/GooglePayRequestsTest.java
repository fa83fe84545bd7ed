package app.logcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A Google Pay request as the app builds it; Google Pay (a stand-in here) leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayRequestsTest {

    public static class PayingActivity extends Activity {
        int requestCode = -1;
        int resultCode = 99;
        Intent data;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @After
    public void reset() {
        PaymentsClient.reset();
    }

    @Test
    public void cardPaymentGoesThroughTheGatewayForTheMerchant() throws Exception {
        JSONObject request = GooglePayRequests.buildPaymentDataRequest("site-42");
        assertEquals("site-42", request.getJSONObject("merchantInfo").getString("merchantName"));
        JSONObject card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0);
        assertEquals("CARD", card.getString("type"));
        JSONObject gateway = card.getJSONObject("tokenizationSpecification").getJSONObject("parameters");
        assertEquals("site-42", gateway.getString("gatewayMerchantId"));
        assertEquals(2, card.getJSONObject("parameters").getJSONArray("allowedAuthMethods").length());
    }

    @Test
    public void paymentSheetEndsUnpaid() throws Exception {
        PayingActivity activity = Robolectric.buildActivity(PayingActivity.class).setup().get();
        JSONObject request = GooglePayRequests.buildTransactionInfo("12.50");
        assertEquals("EUR", request.getJSONObject("transactionInfo").getString("currencyCode"));

        PaymentDataRequest paymentDataRequest = new PaymentDataRequest();
        paymentDataRequest.initialized = true;
        paymentDataRequest.json = request.toString();
        PaymentsClient client = new PaymentsClient(activity, activity, Wallet.API,
                new Wallet.WalletOptions(new Wallet.WalletOptions.Builder(1)), GoogleApi.Settings.DEFAULT_SETTINGS);
        AutoResolveHelper.resolveTask(client.loadPaymentData(paymentDataRequest), activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(123, activity.requestCode);
        assertEquals(Activity.RESULT_CANCELED, activity.resultCode);
        assertNull(activity.data);
    }
}
