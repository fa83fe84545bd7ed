package k1;

import app.camera.wrapper.StringBuilderUtils;

/**
 * Forwards the compiled string and hash outlines that the navigation args and directions call
 * (toString and hashCode of their generated data classes) to StringBuilderUtils.
 */
public final class y_2 {
    private y_2() {
    }

    /** The builder's text, then the value, then the suffix. */
    public static String i(StringBuilder builder, boolean value, String suffix) {
        return StringBuilderUtils.append(builder, value, suffix);
    }

    /** The running hash plus the boolean's hash, times the multiplier. */
    public static int c(int hash, int multiplier, boolean value) {
        return StringBuilderUtils.hashAppend(hash, multiplier, value);
    }

    public static String g(String first, String second) {
        return StringBuilderUtils.append(first, second);
    }
}
