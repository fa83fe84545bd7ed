package app.evlelix.auth;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.lambdas.MutableBoolRef;
import app.ui.NavController;
import app.ui.NavDestination;
import app.ui.NavResult;

import android.os.Bundle;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * default case of {@link app.evlelix.auth.ActivationUpdateHandler}, which no app code creates
 * (ActivationApi creates only case 0, the activation-update reply). The default case is the
 * navigation library's back-stack push of NavController.navigate: the real library's work. Moved
 * here unchanged, with the imports that only it uses.
 */
final class ActivationUpdateHandlerLibraryKinds {
    private ActivationUpdateHandlerLibraryKinds() {
    }

    static Object invoke(Object obj, Object $client, Object $request, Object $challenge, Object $keyType) {
        switch (0) {
            // The flag is set to true before the back-stack call, so it stays set even if that
            // call throws.
            default:
                NavResult result = (NavResult) obj;
                ((MutableBoolRef) $client).value = true;
                ((NavController) $request).addToBackStack(
                        (NavDestination) $challenge,
                        (Bundle) $keyType,
                        result,
                        EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
