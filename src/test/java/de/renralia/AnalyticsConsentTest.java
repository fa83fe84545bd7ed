package de.renralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's analytics choice (the "send_analytics" setting) reaches Firebase Analytics, a stand-in
 * that records the collection switch, when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsConsentTest {

    @Test
    public void aDeclinedChoiceSwitchesAnalyticsCollectionOffAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the value is stored before
        // the activity starts.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("send_analytics", false).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(activity.firebaseAnalytics.isCollectionEnabled());
        List<String> recorded = activity.firebaseAnalytics.getRecordedEvents();
        // The switch-off must be the last recorded event, so nothing during setup turns collection
        // back on after it.
        assertEquals("collection_enabled=false", recorded.get(recorded.size() - 1));
    }
}
