package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections members under the name ActionDispatcher calls them by (the 1:1 members have
 * rename rules to CollectionsKt in maps/kotlin.map).
 */
public final class CollectionExtensionsKt {
    private CollectionExtensionsKt() {
    }

    /**
     * joinToString with the default-argument mask of the compiled call: bit 2 defaults the prefix,
     * 4 the postfix, 8 the limit and 16 the truncation marker, 32 the transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
