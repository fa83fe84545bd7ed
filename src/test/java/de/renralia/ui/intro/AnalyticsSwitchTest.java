package de.renralia.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.crashlytics.FirebaseCrashlytics;

import de.renralia.AppScreens;
import de.renralia.MainActivity;
import de.renralia.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics switch on the data protection screen: the user's choice is saved and goes at once to
 * Firebase Analytics (a stand-in that records the collection switch) and to crash reporting.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSwitchTest {

    /** The splash's startup job runs until the screen is left: it reaches the backend stand-in. */
    @Before
    public void startBackend() throws java.io.IOException {
        backend.BackendServer.start(0);
    }

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    @Test
    public void switchingAnalyticsOffStopsAnalyticsAndCrashReportCollection() {
        Bundle args = new Bundle();
        args.putBoolean("codeAvailable", true);
        Fragment opened = AppScreens.open(R.id.dataProtectionFragment, args);
        assertTrue(String.valueOf(opened), opened instanceof DataProtectionFragment);
        DataProtectionFragment screen = (DataProtectionFragment) opened;
        MainActivity activity = (MainActivity) screen.requireActivity();
        assertTrue(screen.binding.notificationSwitch.isChecked());

        screen.binding.notificationSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, screen.getViewModel().settings.storage.preferences.getBoolean("send_analytics", true));
        List<String> recorded = activity.firebaseAnalytics.getRecordedEvents();
        assertEquals("collection_enabled=false", recorded.get(recorded.size() - 1));
        assertEquals(false, FirebaseCrashlytics.getInstance().core.collectionState.hasOverride());
    }
}
