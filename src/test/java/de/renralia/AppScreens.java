package de.renralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.session.SessionHolder;
import app.ui.binding.PasswordFieldBinding;

import de.renralia.ui.intro.LoginFragment;
import de.renralia.ui.start.SplashFragment;

import org.koin.java.KoinJavaComponent;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens one screen of the app as its navigation does: MainActivity is launched, and its navigation
 * graph leads from the splash screen (which is left, so its startup job stops) to the destination
 * with the given arguments. Also the steps of the tests that walk the screens from the launch.
 */
public final class AppScreens {
    private AppScreens() {}

    public static Fragment open(int destination, Bundle args) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        NavOptions leaveSplash = new NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build();
        NavHostFragment.findNavController(host).navigate(destination, args, leaveSplash);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Launches MainActivity with the launcher's intent. */
    public static ActivityController<MainActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The screen that the nav host shows. */
    public static Fragment screen(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The nav host's screen once it is no longer one of the given class, with its view (20 s at most). */
    public static Fragment screenAfter(MainActivity activity, Class<?> left) throws InterruptedException {
        idleUntil(() -> screen(activity) != null && !left.isInstance(screen(activity)) && screen(activity).getView() != null);
        return screen(activity);
    }

    /** Lets the main looper run what background work posts to it until done holds (20 s at most). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The dialog shown over the screens of the given manager (searched through child managers), or null. */
    public static DialogFragment dialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
            DialogFragment inner = dialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A registered user: the device activated with a code (the app's own steps), terms and data protection agreed. */
    public static void registerWithCode(String code) throws Exception {
        backend.AppSessionKt.activateWithCode(code);
        String token = ((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).state.token.getValue();
        assertEquals(200, status("POST", "api/terms/v1/agree", "{\"id\":\"terms-3\"}", token));
        assertEquals(200, status("POST", "api/data-protection/v1/agree", "{\"id\":\"privacy-2\"}", token));
    }

    /** Launched for a registered user: the splash leads to the login, where the code is typed; gives the screen that follows. */
    public static Fragment logIn(MainActivity activity, String code) throws InterruptedException {
        PasswordFieldBinding field = (PasswordFieldBinding) ((LoginFragment) screenAfter(activity, SplashFragment.class)).contentBinding;
        field.inputField.setText(code);
        field.primaryButton.performClick();
        return screenAfter(activity, LoginFragment.class);
    }

    /** The status of a call to the backend stand-in, as the given token. */
    public static int status(String method, String path, String body, String token) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + path).openConnection();
        call.setRequestMethod(method);
        call.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", "application/json");
            call.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return call.getResponseCode();
    }
}
