/*
 * Immutable triple of a chunk list and a first and last index; the indices are stored as given,
 * with no checks against the list.
 */
package app.chunks;

import java.util.List;

public final class ChunkRange<T> {
    public final List<T> chunks;
    public final int firstIndex;
    public final int lastIndex;

    public ChunkRange(List<T> chunks, int firstIndex, int lastIndex) {
        this.chunks = chunks;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
