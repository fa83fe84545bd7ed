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
}
