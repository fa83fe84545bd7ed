package app.collections;

import app.markers.CollectionMarker;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size() delegates to getSize, which subclasses must supply.
 */
public abstract class FixedSizeSet extends AbstractSet implements Set, CollectionMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
