package de.renralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static de.renralia.AppScreens.dialog;
import static de.renralia.AppScreens.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.crashlytics.FirebaseCrashlytics;
import app.logcat.StateHolder;
import app.session.SessionHolder;
import app.ui.binding.AbstractButtonBinding;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.PasswordFieldBinding;

import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.error.OfflineFragment;
import de.renralia.ui.error.OfflineRefreshFragment;
import de.renralia.ui.error.outage.OutageFragment;
import de.renralia.ui.intro.ForgottenPasswordFragment;
import de.renralia.ui.intro.LoginFragment;
import de.renralia.ui.intro.WelcomeTermsFragment;
import de.renralia.ui.start.SplashFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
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
 * process): the backend out of reach (offline screen, retry), a backend answering 503, an outage
 * (outage screen), the forgotten code's reset, the crash log job, the session across a recreation,
 * time in the background, and logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OfflineSessionTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
        backend.BackendServer.setOutage(false);
        FirebaseRemoteConfig.setServerValue("outage", null);
    }

    /**
     * A registered user starts the app with the stand-in stopped: the offline screen shows; once the
     * stand-in runs again, retry's refresh renews the session's token and gives way to the splash
     * screen below, whose start leads to the login, and the code to the dashboard.
     */
    @Test
    public void withoutTheBackendTheOfflineScreenShowsAndRetryReachesTheDashboardOnceItRuns() throws Exception {
        startBackend();
        AppScreens.registerWithCode("7194");
        backend.BackendServer.stop();
        launch();
        OfflineFragment offline = (OfflineFragment) screenAfter(SplashFragment.class);

        backend.BackendServer.restart();
        ((ActionButtonsBinding) offline.binding).primaryButton.performClick();
        screenAfter(OfflineFragment.class);
        assertTrue(screenAfter(OfflineRefreshFragment.class) instanceof SplashFragment);
        assertTrue(String.valueOf(screen()), AppScreens.logIn(activity, "7194") instanceof DashboardFragment);
    }

    /**
     * A fresh install starts with the stand-in stopped: retry on the offline screen runs the refresh,
     * whose failed sync (no session to refresh, the stand-in away) starts the app anew, which leads
     * to the offline screen again; once the stand-in runs, the next retry's start leads to the intro.
     */
    @Test
    public void aFreshInstallsRetryLeavesTheRefreshScreenAndReachesTheIntroOnceTheBackendRuns() throws Exception {
        startBackend();
        backend.BackendServer.stop();
        launch();
        OfflineFragment offline = (OfflineFragment) screenAfter(SplashFragment.class);
        List<Integer> visited = new ArrayList<>();
        NavHostFragment.findNavController(offline).addOnDestinationChangedListener((nav, destination, args) -> visited.add(destination.getId()));
        visited.clear(); // the listener is told the current destination at once

        ((ActionButtonsBinding) offline.binding).primaryButton.performClick();
        idleUntil(() -> screen() instanceof OfflineFragment && screen() != offline && screen().getView() != null);
        assertEquals(List.of(R.id.offlineRefreshFragment, R.id.splashFragment, R.id.offlineFragment), visited);

        backend.BackendServer.restart();
        ((ActionButtonsBinding) ((OfflineFragment) screen()).binding).primaryButton.performClick();
        idleUntil(() -> screen() instanceof WelcomeTermsFragment);
        assertEquals(List.of(R.id.offlineRefreshFragment, R.id.splashFragment), visited.subList(3, 5));
    }

    /**
     * The stand-in answers 503: the start shows the "1503" dialog, whose OK leaves the splash screen
     * (the dialog leads to no action); back closes the app, and once the outage ends the next start
     * goes on.
     */
    @Test
    public void aBackend503ShowsItsDialogAndTheNextStartGoesOnOnceTheOutageEnds() throws Exception {
        startBackend();
        backend.BackendServer.setOutage(true);
        launch();
        idleUntil(() -> dialog(activity.getSupportFragmentManager()) != null);
        DialogFragment error = dialog(activity.getSupportFragmentManager());
        assertEquals("1503", error.requireArguments().getString("title_string"));
        ((AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> dialog(activity.getSupportFragmentManager()) == null);
        assertTrue(screen() instanceof SplashFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        backend.BackendServer.setOutage(false);
        launch();
        assertTrue(String.valueOf(screen()), screenAfter(SplashFragment.class) instanceof WelcomeTermsFragment);
    }

    /**
     * A registered user who forgot the code: the login's forgotten-code link, its Reset app button and
     * the confirmation reset the app (its content deleted at the stand-in, its activation forgotten),
     * and the app starts anew as a fresh install, with the intro.
     */
    @Test
    public void theForgottenCodesResetDeletesTheContentAndTheAppStartsAsAFreshInstall() throws Exception {
        startBackend();
        AppScreens.registerWithCode("7194");
        launch();
        LoginFragment login = (LoginFragment) screenAfter(SplashFragment.class);
        ((PasswordFieldBinding) login.contentBinding).secondaryButton.performClick();
        ForgottenPasswordFragment forgotten = (ForgottenPasswordFragment) screenAfter(LoginFragment.class);
        ((AbstractButtonBinding) forgotten.contentBinding).mButton.performClick();
        idleUntil(() -> dialog(activity.getSupportFragmentManager()) != null);
        ((AlertDialog) dialog(activity.getSupportFragmentManager()).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(1, backend.BackendServer.contentDeletions().size());

        Intent restart = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        activity = controller.get();
        assertTrue(String.valueOf(screen()), screenAfter(SplashFragment.class) instanceof WelcomeTermsFragment);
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
        AppScreens.registerWithCode("7194");
        launch();
        Fragment dashboard = AppScreens.logIn(activity, "7194");
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashboardFragment);
        String token = ((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).state.token.getValue();
        backend.BackendServer.expireToken(token);

        // The bottom bar's loyalty tab calls the backend with the expired token.
        ((DashboardFragment) dashboard).navigationView.binding.spacerView.performClick();
        idleUntil(() -> dialog(activity.getSupportFragmentManager()) != null);
        DialogFragment expired = dialog(activity.getSupportFragmentManager());
        assertEquals("TOKEN_EXPIRED", expired.requireArguments().getString("title_string"));
        ((AlertDialog) expired.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An expired token that is not revoked could still be refreshed.
        assertEquals(401, AppScreens.status("POST", "auth/api/access-token/v1/refresh", "{}", token));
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
