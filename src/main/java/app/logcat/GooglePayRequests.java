/*
 * Builds the JSON objects sent to Google Pay. These are a card method tokenized through the
 * "weatpay" gateway for a merchant id, transaction info fixed to DE and EUR with a final total,
 * the payment data request, and the is-ready-to-pay request. The static block prepares API version
 * 2.0 in one shared object, along with the allowed networks and auth methods from
 * PaymentConstants. buildTransactionInfo and buildPaymentDataRequest both write into and return
 * that same shared object, so keys added by one call stay on it for later calls.
 */
package app.logcat;

import java.math.BigDecimal;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentConstants;

public abstract class GooglePayRequests {
   /**
    * A shared, mutable object; right after static setup it holds only the two version keys.
    */
   public static final JSONObject CARD_PAYMENT_METHOD;
   public static final JSONArray ALLOWED_CARD_NETWORKS;
   public static final JSONArray ALLOWED_AUTH_METHODS;

   static {
      try {
         new BigDecimal(100);
         JSONObject base = new JSONObject();
         base.put("apiVersion", 2);
         base.put("apiVersionMinor", 0);
         CARD_PAYMENT_METHOD = base;
         ALLOWED_CARD_NETWORKS = new JSONArray((Collection)PaymentConstants.NETWORKS);
         ALLOWED_AUTH_METHODS = new JSONArray((Collection)PaymentConstants.AUTH_METHODS);
      } catch (Throwable e) {
         // rethrow throws the original throwable, checked or not, and the throw here ends the
         // block for the language, so the final fields need no assignment on this path.
         throw rethrow(e);
      }
   }

   /**
    * Lets JSONException escape, so the callers' catch blocks turn any such failure into a null
    * result.
    */
   public static JSONObject buildCardPaymentMethod(String merchant) throws JSONException {
      JSONObject method = new JSONObject();
      JSONObject parameters = new JSONObject();
      parameters.put("allowedAuthMethods", ALLOWED_AUTH_METHODS);
      parameters.put("allowedCardNetworks", ALLOWED_CARD_NETWORKS);
      method.put("type", "CARD");
      method.put("parameters", parameters);
      JSONObject tokenization = new JSONObject();
      tokenization.put("type", "PAYMENT_GATEWAY");
      JSONObject gateway = new JSONObject();
      gateway.put("gateway", "weatpay");
      // The same merchant string is also used as merchantName in buildPaymentDataRequest.
      gateway.put("gatewayMerchantId", merchant);
      tokenization.put("parameters", gateway);
      method.put("tokenizationSpecification", tokenization);
      return method;
   }

   public static JSONObject buildTransactionInfo(String totalPrice) {
      JSONObject request;
      try {
         request = CARD_PAYMENT_METHOD;
         JSONObject transactionInfo = new JSONObject();
         transactionInfo.put("totalPrice", totalPrice);
         transactionInfo.put("totalPriceStatus", "FINAL");
         transactionInfo.put("countryCode", "DE");
         transactionInfo.put("currencyCode", "EUR");
         // Replaces any earlier transactionInfo on the shared object, so a second call also
         // changes what the first call returned.
         request.put("transactionInfo", transactionInfo);
      } catch (JSONException e) {
         request = null;
      }

      return request;
   }

   public static JSONObject buildPaymentDataRequest(String merchant) {
      JSONObject request;
      try {
         request = CARD_PAYMENT_METHOD;
         JSONObject merchantInfo = new JSONObject();
         // JSONObject.put returns the same object, so merchantName is merchantInfo itself.
         JSONObject merchantName = merchantInfo.put("merchantName", merchant);
         request.put("merchantInfo", merchantName);
         JSONArray methods = new JSONArray();
         methods.put(buildCardPaymentMethod(merchant));
         request.put("allowedPaymentMethods", methods);
      } catch (JSONException e) {
         request = null;
      }

      return request;
   }

   /**
    * The request that asks Google Pay whether the user can pay (CarWashSummaryViewModel): the card
    * method of the merchant (the station's site id), on a new object per call; null on a JSON error.
    */
   public static JSONObject buildIsReadyToPayRequest(String merchant) {
      JSONObject request;
      try {
         request = new JSONObject();
         request.put("apiVersion", 2);
         request.put("apiVersionMinor", 0);
         JSONArray methods = new JSONArray();
         methods.put(buildCardPaymentMethod(merchant));
         request.put("allowedPaymentMethods", methods);
      } catch (JSONException e) {
         request = null;
      }

      return request;
   }

   // Rethrows any throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
