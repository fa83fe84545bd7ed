package app.flow;

/** Range checks of the read-only lists (app.collections.SubList). */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** fromIndex..toIndex must lie within 0..size, and fromIndex may not pass toIndex. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
