package X9;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its compiled short name. */
public final class f_2 {
    private f_2() {
    }

    /** split(delimiters) with the default-argument mask: bit 2 defaults ignoreCase, bit 4 the limit. */
    public static List<String> A(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** lastIndex: the index of the last character (-1 when empty). */
    public static int m(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /**
     * The search that indexOf and lastIndexOf share (other, from startIndex; last searches
     * backwards to the start, else forwards to the end, the endIndex those two pass): it forwards to
     * them.
     */
    public static int o(CharSequence text, CharSequence other, int startIndex, int endIndex, boolean ignoreCase, boolean last) {
        return last ? StringsKt.lastIndexOf(text, other.toString(), startIndex, ignoreCase)
                : StringsKt.indexOf(text, other.toString(), startIndex, ignoreCase);
    }
}
