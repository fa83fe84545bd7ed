/*
 * Part of the Google Pay stand-in (see PaymentsClient): when the sheet's task ends, hands its
 * outcome to the activity's onActivityResult under request code 123, as the library does:
 * RESULT_OK with the marshalled PaymentData, RESULT_CANCELED, or RESULT_ERROR with the Status.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Unlike the Play services helper, whose resolveTask takes the request code from the caller, this
 * stub always reports under 123 by calling onActivityResult through reflection when the task
 * completes; a failure that is not an ApiException becomes a Status with code 8.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final int REQUEST_CODE = 123;

    private AutoResolveHelper() {}

    public static void resolveTask(Task<PaymentData> task, Activity activity) {
        task.addOnCompleteListener(done -> {
            if (done.isCanceled()) {
                deliver(activity, Activity.RESULT_CANCELED, null);
            } else if (done.isSuccessful()) {
                Parcel parcel = Parcel.obtain();
                done.getResult().writeToParcel(parcel, 0);
                Intent data = new Intent().putExtra("com.google.android.gms.wallet.PaymentData", parcel.marshall());
                parcel.recycle();
                deliver(activity, Activity.RESULT_OK, data);
            } else {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus() : new Status(8, String.valueOf(e));
                deliver(activity, RESULT_ERROR, new Intent().putExtra("com.google.android.gms.common.api.AutoResolveHelper.status", status));
            }
        });
    }

    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
