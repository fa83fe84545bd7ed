package D9;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The compiled collection helpers called as D9.n_2: forward to kotlin.collections. */
public final class n_2 {
    private n_2() {
    }

    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Thrown by an indexed loop whose index ran past Integer.MAX_VALUE. */
    public static void g() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
