/* Part of the Google Pay stand-in (see PaymentsClient): the payment sheet's request as JSON. */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    public boolean initialized;
    public String json;
}
