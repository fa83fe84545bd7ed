package de.renralia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Robolectric;

/**
 * Opens one screen of the app as its navigation does: MainActivity is launched, and its navigation
 * graph leads from the splash screen (which is left, so its startup job stops) to the destination
 * with the given arguments.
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
}
