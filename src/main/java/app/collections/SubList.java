/*
 * Presents a read-only window of another ReadOnlyList, where index i reads element offset + i of
 * the backing list.
 */
package app.collections;

import app.camera.wrapper.StringBuilderUtils;

import app.flow.RangeChecks;

import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final int offset;
    public final ReadOnlyList list;
    public final int size;

    public SubList(ReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        // The range is checked against the backing list's size before the size is derived.
        RangeChecks.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        int maxIdx = size;
        if (index < 0 || index >= maxIdx) {
            throw new IndexOutOfBoundsException(StringBuilderUtils.concat(index, maxIdx, "index: ", ", size: "));
        }
        // With fromIndex 2 and toIndex 5, size is 3, so get(0) reads backing element 2 and get(3)
        // throws.
        int idx = offset + index;
        return list.get(idx);
    }
}
