/*
 * Records when tracking began and loads the stored payment count and last payment time from the
 * settings' shared preferences.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.AppSettings;

public final class PaymentTracker {

    public final Context context;
    public final long startMillis;
    public long lastPaymentMillis;
    public final int paymentCount;
    public final AppSettings prefs;

    public PaymentTracker(Context ctx, AppSettings settings) {
        context = ctx;
        prefs = settings;
        // -1 means no payment is recorded; the stored value replaces it and falls back to -1 when
        // the key is absent.
        lastPaymentMillis = -1L;
        startMillis = System.currentTimeMillis();

        SharedPreferences sp = settings.sharedPreferences;
        // An absent key gives a count of zero.
        paymentCount = sp.getInt("number_of_payments", 0);
        lastPaymentMillis = sp.getLong("last_payment_millis", -1L);
    }

}
