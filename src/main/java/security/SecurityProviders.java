package security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

/**
 * Play services' security provider update (ProviderInstaller), as the app calls it; installed
 * tells whether it has succeeded in this process. Without Play services it throws.
 */
public final class SecurityProviders {
    public static boolean installed;

    private SecurityProviders() {
    }

    public static void install(Context context) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        ProviderInstaller.installIfNeeded(context);
        installed = true;
    }
}
