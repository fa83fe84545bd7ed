package de.renralia.ui.payments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import de.renralia.AppScreens;
import de.renralia.MainActivity;
import de.renralia.ui.dashboard.DashboardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * A registered user pays at the pump from the scanner: leaving the success screen of the third payment (the screen counts its payment) goes to the
 * dashboard of the signed-in user and asks Play for an in-app review; on this device without the
 * Play Store the request completes at once, with no dialog, as a failed task (code -1), which the
 * app only logs.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {

    @After
    public void stop() {
        BackendServer.stop();
        com.google.android.gms.wallet.PaymentsClient.reset();
    }

    @Test
    public void leavingTheSuccessScreenOfTheThirdPaymentRequestsAReviewThatEndsWithoutADialog() throws Exception {
        MainActivity activity = PaymentStepsKt.loggedInWithCamera();
        Application app = RuntimeEnvironment.getApplication();
        // Two earlier payments
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putInt("number_of_payments", 2).commit();
        Fragment screen = PaymentStepsKt.payAtPump(activity, "S-1001-4");
        assertTrue(String.valueOf(screen), screen instanceof PostpaySuccessFragment);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = AppScreens.screenAfter(activity, PostpaySuccessFragment.class);
        assertTrue(String.valueOf(shown), shown instanceof DashboardFragment);
        assertTrue(ShadowLog.getLogsForTag("InAppReview").stream()
                .anyMatch(log -> log.msg.equals("review request failed: -1")));
    }
}
