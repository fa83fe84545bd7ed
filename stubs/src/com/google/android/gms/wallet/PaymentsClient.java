/*
 * Stand-in for the Google Pay client (play-services-wallet is not served here). Google Pay is
 * billing, so it answers as a device where nothing is paid: "ready to pay" is false and a payment
 * sheet ends cancelled, unless a test's own call sets a result (setReadyToPay, setPaymentResult).
 * It talks to no service.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import requests.RequestBuilder;

public class PaymentsClient {
    private static boolean readyToPay;
    private static PaymentData paymentResult;
    private static final List<PaymentDataRequest> requests = Collections.synchronizedList(new ArrayList<>());

    public PaymentsClient(Activity activity, Context context, Api<?> api, Wallet.WalletOptions options, GoogleApi.Settings settings) {
    }

    /** Runs a call of the client: the only one the app makes is "is ready to pay". */
    public Task<Boolean> execute(int kind, RequestBuilder call) {
        return Tasks.forResult(readyToPay);
    }

    /** The payment sheet: cancelled unless a test set a result. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        requests.add(request);
        if (paymentResult != null) return Tasks.forResult(paymentResult);
        return Tasks.forCanceled();
    }

    /** A test's own call: whether the device answers "ready to pay". */
    public static synchronized void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** A test's own call: the payment the sheet returns (null: cancelled). */
    public static synchronized void setPaymentResult(PaymentData result) {
        paymentResult = result;
    }

    /** The payment requests the app made, oldest first. */
    public static List<PaymentDataRequest> getRequests() {
        return new ArrayList<>(requests);
    }

    public static synchronized void reset() {
        readyToPay = false;
        paymentResult = null;
        requests.clear();
    }
}
