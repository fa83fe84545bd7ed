package de.renralia.ui.payments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import app.api.AppSettings;
import app.storage.EncryptedPrefs;
import backend.AppSessionKt;
import backend.BackendServer;
import de.renralia.AppScreens;
import de.renralia.R;
import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.model.Receipt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Leaving the success screen of the third payment (the screen counts its payment) goes to the
 * dashboard of the signed-in user and asks Play for an in-app review; on this device without the
 * Play Store the request completes at once, with no dialog, as a failed task (code -1), which the
 * app only logs.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void leavingTheSuccessScreenOfTheThirdPaymentRequestsAReviewThatEndsWithoutADialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Two earlier payments
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putInt("number_of_payments", 2).commit();
        AppSessionKt.startBackendWithSession();
        Bundle args = new Bundle();
        args.putParcelable("receipt", new Receipt(null, "", "T-1", null, "9.90"));
        Fragment screen = AppScreens.open(R.id.postpaySuccessFragment, args);
        assertTrue(String.valueOf(screen), screen instanceof PostpaySuccessFragment);
        // Signed in (the backend's token above, and the salt that setting the code stores, written
        // once the start screen is left: its device registration wipes the stored keys), with the
        // app guide seen once
        byte[] salt = new byte[16];
        for (int i = 0; i < salt.length; i++) salt[i] = (byte) i;
        KoinJavaComponent.<EncryptedPrefs>get(EncryptedPrefs.class).preferences.edit()
                .putString("password_salt", Base64.encodeToString(salt, Base64.URL_SAFE)).commit();
        KoinJavaComponent.<AppSettings>get(AppSettings.class).sharedPreferences.edit()
                .putInt("app_guide_version", 1).commit();

        screen.requireActivity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = screen.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof DashboardFragment);
        assertTrue(ShadowLog.getLogsForTag("InAppReview").stream()
                .anyMatch(log -> log.msg.equals("review request failed: -1")));
    }
}
