package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The NavController of an activity: MainActivity makes its navigation host the primary
 * navigation fragment, so the host is found without a view id.
 */
public final class NavControllerProvider2 {

	private NavControllerProvider2() {
	}

	public static NavController findNavController(FragmentActivity activity) {
		Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
		if (host == null) {
			throw new IllegalStateException("Activity " + activity + " has no navigation host");
		}
		return NavHostFragment.findNavController(host);
	}
}
