package H3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** The compiled navigation helpers of a screen: c navigates along directions, d leaves the screen. */
public final class v3_2 {
    private v3_2() {
    }

    public static void c(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    public static boolean d(Fragment fragment) {
        return NavHostFragment.findNavController(fragment).popBackStack();
    }
}
