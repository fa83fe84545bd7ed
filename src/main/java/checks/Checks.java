package checks;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' preconditions as the map code calls them (message first). */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
