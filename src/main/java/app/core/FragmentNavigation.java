package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import slideanim.SlideMode;

/**
 * The screens' navigation helpers: they move the fragment's NavController along an action with
 * the transition of a {@link SlideMode} (a plain navigate slides in from the right), go back or
 * up, and start outside intents.
 */
public final class FragmentNavigation {

	/** The mode without animation. */
	public static final SlideMode NONE = SlideMode.NONE;

	private FragmentNavigation() {
	}

	public static NavController navController(Fragment fragment) {
		return NavHostFragment.findNavController(fragment);
	}

	/** The transition that {@code mode} gives a navigation; no animation for NONE. */
	public static NavOptions navOptions(SlideMode mode) {
		return NavAnimations.navigate(new NavOptions.Builder(), mode).build();
	}

	public static void navigate(Fragment fragment, NavDirections directions) {
		navigate(fragment, directions, SlideMode.SLIDE_IN_RIGHT);
	}

	public static void navigate(Fragment fragment, NavDirections directions, SlideMode mode) {
		NavController controller = navController(fragment);
		controller.navigate(directions.getActionId(), directions.getArguments(), navOptions(controller, directions.getActionId(), mode));
	}

	/**
	 * The transition of {@code mode} for action {@code actionId}, keeping what the action itself
	 * pops in the graph (popUpTo): options passed to the NavController replace the action's own.
	 */
	static NavOptions navOptions(NavController controller, int actionId, SlideMode mode) {
		NavOptions.Builder builder = new NavOptions.Builder();
		NavDestination here = controller.getCurrentDestination();
		androidx.navigation.NavAction action = here == null ? null : here.getAction(actionId);
		NavOptions own = action == null ? null : action.getNavOptions();
		if (own != null) {
			builder.setPopUpTo(own.getPopUpTo(), own.isPopUpToInclusive()).setLaunchSingleTop(own.shouldLaunchSingleTop());
		}
		return NavAnimations.navigate(builder, mode).build();
	}

	public static void navigateAnimated(Fragment fragment, NavDirections directions, SlideMode mode) {
		navigate(fragment, directions, mode);
	}

	public static void navigateWithAnimation(Fragment fragment, NavDirections directions, SlideMode mode) {
		navigate(fragment, directions, mode);
	}

	public static void navigateWithMode(Fragment fragment, NavDirections directions, SlideMode mode) {
		navigate(fragment, directions, mode);
	}

	public static void navigateSimple(Fragment fragment, NavDirections directions) {
		navigate(fragment, directions);
	}

	/** Pops the current screen off the back stack. */
	public static boolean navigateBack(Fragment fragment) {
		return navController(fragment).popBackStack();
	}

	public static boolean navigateUp(Fragment fragment) {
		return navController(fragment).navigateUp();
	}

	/**
	 * Ends the screen's flow (the login's finishFlow): moves on along the screen's action_next, which
	 * leads from the login to the dashboard.
	 */
	public static void finish(Fragment fragment) {
		navigate(fragment, new ActionOnlyNavDirections(de.renralia.R.id.action_next), SlideMode.NONE);
	}

	/** Shows the screen again from its start: pops it and navigates to its destination anew. */
	public static void reload(Fragment fragment) {
		NavController controller = navController(fragment);
		NavDestination current = controller.getCurrentDestination();
		if (current == null) {
			return;
		}
		int id = current.getId();
		controller.popBackStack();
		controller.navigate(id, fragment.getArguments(), navOptions(SlideMode.NONE));
	}

	/** Starts an outside screen; without an app that handles the intent nothing happens. */
	public static void startIntent(Fragment fragment, Intent intent) {
		try {
			fragment.startActivity(intent);
		} catch (ActivityNotFoundException ignored) {
			// no app on the device handles it
		}
	}

	/** Throws when the screen is no longer attached to its activity. */
	public static void ensureAttached(Fragment fragment) {
		if (!fragment.isAdded()) {
			throw new IllegalStateException("Fragment " + fragment + " not attached to an activity.");
		}
	}

	public static void hideKeyboard(Fragment fragment) {
		Activity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}
		View view = activity.getCurrentFocus();
		if (view == null) {
			view = fragment.getView();
		}
		if (view == null) {
			return;
		}
		InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager != null) {
			manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/** A screen that starts loading takes the keyboard away. */
	public static void onLoadingStarted(Fragment fragment) {
		hideKeyboard(fragment);
	}

	/** Before the toolbar's up navigation leaves the screen, its keyboard is closed. */
	public static void prepareNavigateUp(Fragment fragment) {
		hideKeyboard(fragment);
	}
}
