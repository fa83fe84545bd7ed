package app.chunks;

import java.util.List;

/**
 * Stores a list and two indices exactly as given. Nothing is validated here.
 */
public final class ChunkRange {
    public final List chunks;
    public final int firstIndex;
    public final int lastIndex;

    public ChunkRange(List chunks, int firstIndex, int lastIndex) {
        this.chunks = chunks;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
