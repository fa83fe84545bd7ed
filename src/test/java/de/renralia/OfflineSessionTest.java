package de.renralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static de.renralia.AppScreens.dialog;
import static de.renralia.AppScreens.idleUntil;
import static de.renralia.SignedInStartKt.logInWithCode;
import static de.renralia.SignedInStartKt.registerWithCode;
import static de.renralia.SignedInStartKt.status;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.crashlytics.FirebaseCrashlytics;
import app.logcat.StateHolder;
import app.session.SessionHolder;
import app.ui.binding.ActionButtonsBinding;

import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.error.OfflineFragment;
import de.renralia.ui.error.OfflineRefreshFragment;
import de.renralia.ui.error.outage.OutageFragment;
import de.renralia.ui.intro.LoginFragment;
import de.renralia.ui.start.SplashFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.koin.java.KoinJavaComponent;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * From the README start (MainActivity launched as the launcher does, the backend stand-in in
 * process): the backend out of reach (offline screen, retry), an outage (outage screen), the crash
 * log job, the session across a recreation, time in the background, and logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OfflineSessionTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
        FirebaseRemoteConfig.setServerValue("outage", null);
    }

    /**
     * A registered user starts the app with the stand-in stopped: the offline screen shows; once the
     * stand-in runs again, retry leads through the splash to the login, and the code to the dashboard.
     */
    @Test
    public void withoutTheBackendTheOfflineScreenShowsAndRetryReachesTheDashboardOnceItRuns() throws Exception {
        startBackend();
        registerWithCode("7194");
        backend.BackendServer.stop();
        launch();
        OfflineFragment offline = (OfflineFragment) screenAfter(SplashFragment.class);

        backend.BackendServer.restart();
        ((ActionButtonsBinding) offline.binding).primaryButton.performClick();
        screenAfter(OfflineFragment.class);
        assertTrue(screenAfter(OfflineRefreshFragment.class) instanceof SplashFragment);
        assertTrue(String.valueOf(screen()), logInWithCode(activity, screenAfter(SplashFragment.class), "7194") instanceof DashboardFragment);
    }

    /** The outage flag of the app's remote configuration stops the start on the outage screen. */
    @Test
    public void anOutageShowsTheOutageScreen() throws Exception {
        startBackend();
        FirebaseRemoteConfig.setServerValue("outage", "true");
        launch();
        assertTrue(screenAfter(SplashFragment.class) instanceof OutageFragment);
    }

    /** The failed start's error goes once, in the background, to the crash log (the Crashlytics stand-in). */
    @Test
    public void theCrashLogJobReportsTheFailedStartOnce() throws Exception {
        startBackend();
        backend.BackendServer.stop();
        launch();
        screenAfter(SplashFragment.class);
        List<String> logs = FirebaseCrashlytics.getInstance().core.receipt.logs;
        idleUntil(() -> nonFatals(logs).size() > 0);
        Thread.sleep(500);
        List<String> reported = nonFatals(logs);
        assertEquals(reported.toString(), 1, reported.size());
        assertTrue(reported.get(0), reported.get(0).contains("NetworkApiException"));
    }

    private static List<String> nonFatals(List<String> logs) {
        synchronized (logs) {
            return logs.stream().filter(line -> line.contains(" non-fatal on ")).collect(Collectors.toList());
        }
    }

    /** A recreated activity (the process gone meanwhile) takes its session back from the saved state. */
    @Test
    public void aRecreatedActivityKeepsItsSession() throws Exception {
        startBackend();
        launch();
        screenAfter(SplashFragment.class);
        SessionHolder session = (SessionHolder) KoinJavaComponent.get(SessionHolder.class);
        String token = session.state.token.getValue();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        session.cleanup();
        controller = Robolectric.buildActivity(MainActivity.class).setup(saved);
        activity = controller.get();
        assertEquals(token, session.state.token.getValue());
    }

    /** Back from the background past the limit, the app leads to login. */
    @Test
    public void timeInTheBackgroundPastTheLimitLeadsToLogin() throws Exception {
        startBackend();
        launch();
        Fragment terms = screenAfter(SplashFragment.class);
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(StateHolder.LIMIT_MS + 1000));
        controller.start().resume();
        assertTrue(screenAfter(terms.getClass()) instanceof LoginFragment);
    }

    /**
     * The app's logout: a signed-in user's session runs out at the stand-in, whose next answer (the
     * promotions, opened from the dashboard) asks for a logout (action LOGOUT); confirmed, the app
     * clears its session data, which revokes the token at the stand-in, and starts anew.
     */
    @Test
    public void logoutRevokesTheToken() throws Exception {
        startBackend();
        registerWithCode("7194");
        launch();
        Fragment dashboard = logInWithCode(activity, screenAfter(SplashFragment.class), "7194");
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashboardFragment);
        String token = ((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).state.token.getValue();
        backend.BackendServer.expireToken(token);

        NavHostFragment.findNavController(dashboard).navigate(R.id.loyaltyListAction);
        idleUntil(() -> dialog(activity.getSupportFragmentManager()) != null);
        DialogFragment expired = dialog(activity.getSupportFragmentManager());
        assertEquals("TOKEN_EXPIRED", expired.requireArguments().getString("title_string"));
        ((AlertDialog) expired.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An expired token that is not revoked could still be refreshed.
        assertEquals(401, status("POST", "auth/api/access-token/v1/refresh", "{}", token));
    }

    /** The stand-in on the port of the app's app.baseUrl (TestApp set it before the app started). */
    private static void startBackend() throws Exception {
        backend.BackendServer.start(URI.create(System.getProperty("app.baseUrl")).getPort());
    }

    private void launch() {
        controller = AppScreens.launch();
        activity = controller.get();
    }

    private Fragment screen() {
        return AppScreens.screen(activity);
    }

    private Fragment screenAfter(Class<?> left) throws InterruptedException {
        return AppScreens.screenAfter(activity, left);
    }

}
