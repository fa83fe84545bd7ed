/*
 * Static guards that throw an unchecked exception at once when a condition, a state or a reference
 * fails, so the caller stops before it uses bad input.
 */
package flow;

/** Argument and state checks that throw at once when a condition fails. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the same reference it checked, so a caller can check and assign in one expression.
     */
    public static <T> T checkNotNull(String message, T reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
