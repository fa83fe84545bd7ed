/*
 * Static forwarders for the screens. The navigate overloads and navigateUp go to
 * FragmentNavigation, and every intent starter goes to FragmentNavigation.startIntent, where a
 * missing handler app is swallowed. The dp helpers convert through TypedValue.applyDimension with
 * the context's display metrics. Several names are aliases of the same call.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import slideanim.SlideMode;

/**
 * Navigation and size helpers of the screens: actions through {@link FragmentNavigation}, outside
 * intents, and dp to pixel conversion with the context's display metrics.
 */
public final class NavigationHelper {

	private NavigationHelper() {
	}

	/**
	 * Without a mode, FragmentNavigation slides the new screen in with SLIDE_IN_RIGHT.
	 */
	public static void navigate(Fragment fragment, NavDirections directions) {
		FragmentNavigation.navigate(fragment, directions);
	}

	public static void navigate(Fragment fragment, NavDirections directions, SlideMode mode) {
		FragmentNavigation.navigate(fragment, directions, mode);
	}

	/** Starts the intent, e.g. a share chooser. */
	public static void navigate(Fragment fragment, Intent intent) {
		FragmentNavigation.startIntent(fragment, intent);
	}

	public static void startActivity(Fragment fragment, Intent intent) {
		FragmentNavigation.startIntent(fragment, intent);
	}

	public static void startIntent(Fragment fragment, Intent intent) {
		FragmentNavigation.startIntent(fragment, intent);
	}

	public static void open(Fragment fragment, Intent intent) {
		FragmentNavigation.startIntent(fragment, intent);
	}

	public static boolean navigateUp(Fragment fragment) {
		return FragmentNavigation.navigateUp(fragment);
	}

	public static float dpToPixels(Context context, float dp) {
		// For dips, applyDimension multiplies by the display density, so at density 2.5, 16 dp
		// gives 40.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static float dpToPx(Context context, float dp) {
		return dpToPixels(context, dp);
	}

	public static int dpToPx(Context context, int dp) {
		// The int is widened to a float and the result is cast back, which truncates toward zero:
		// at density 1.5, 3 dp gives 4.5 and returns 4.
		return (int) dpToPixels(context, dp);
	}

	/**
	 * Truncates the same way as dpToPx(Context, int).
	 */
	public static int dpToPxInt(Context context, int dp) {
		return (int) dpToPixels(context, dp);
	}
}
