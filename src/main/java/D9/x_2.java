package D9;

import java.util.Set;

/** Forwards the compiled empty-set singleton: H is kotlin's empty set. */
public final class x_2 {
    public static final Set H = kotlin.collections.SetsKt.emptySet();

    private x_2() {
    }
}
