package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The NavController of the navigation host that holds a fragment (or of the host itself). */
public final class NavControllerProvider {

	private NavControllerProvider() {
	}

	public static NavController findNavController(Fragment fragment) {
		return NavHostFragment.findNavController(fragment);
	}
}
