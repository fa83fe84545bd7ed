package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractList;
import java.util.List;

/**
 * size() delegates to getSize, so subclasses supply getSize and elementAt. The list is read-only:
 * remove throws.
 */
public abstract class FixedSizeList extends AbstractList implements List, KMappedMarker {
    public abstract int getSize();

    public abstract Object elementAt(int index);

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return getSize();
    }
}
