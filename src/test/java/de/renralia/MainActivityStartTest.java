package de.renralia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import de.renralia.ui.intro.WelcomeTermsFragment;
import de.renralia.ui.start.SplashFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Launching the app as the launcher does shows the splash screen, whose startup job registers the
 * device at the backend stand-in, logs it in and loads the consents; on a fresh install, with
 * terms not yet agreed, it leads on to the welcome terms screen, shown in the nav host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityStartTest {

    @Test
    public void aFreshInstallLeavesTheSplashForTheWelcomeTerms() throws Exception {
        int port = backend.BackendServer.start(0);
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + port + "/");
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
            assertNotNull(host);
            // The startup steps run on background dispatchers: let real time pass while the main
            // looper runs what they post, until the splash screen has moved on (or 20 s).
            Fragment screen = null;
            for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
                if (!(screen instanceof SplashFragment)) {
                    break;
                }
            }
            assertTrue(String.valueOf(screen), screen instanceof WelcomeTermsFragment);
            assertNotNull(screen.getView());
        } finally {
            backend.BackendServer.stop();
        }
    }
}
