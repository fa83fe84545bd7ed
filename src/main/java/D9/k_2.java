package D9;

import kotlin.collections.ArraysKt;

/** The compiled array helper: h = ArraysKt.indexOf (-1 when the element is missing). */
public final class k_2 {
    private k_2() {
    }

    public static <T> int h(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }
}
