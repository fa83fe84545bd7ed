package D9;

import java.util.List;

/** Forwards the compiled empty-list singleton: H is kotlin's empty list. */
public final class v_2 {
    public static final List H = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
