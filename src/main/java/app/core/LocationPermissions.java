package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app may read the device location: coarse or fine location is granted. */
public final class LocationPermissions {

	private LocationPermissions() {
	}

	public static boolean isGranted(Context context) {
		return granted(context, "android.permission.ACCESS_COARSE_LOCATION")
				|| granted(context, "android.permission.ACCESS_FINE_LOCATION");
	}

	/** Like {@link #isGranted}; a screen without its activity has no permission to offer. */
	public static boolean hasAny(Context context) {
		return context != null && isGranted(context);
	}

	public static boolean hasPermission(Context context) {
		return isGranted(context);
	}

	public static boolean hasLocationPermission(Context context) {
		return isGranted(context);
	}

	private static boolean granted(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}
}
