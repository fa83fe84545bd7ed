package D9;

/** The compiled collection helper called as D9.o_2: forwards to kotlin.collections. */
public final class o_2 {
    private o_2() {
    }

    /** The size of a collection, else 10: the initial capacity for a mapped copy. */
    public static int h(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
