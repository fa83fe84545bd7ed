/*
 * A Set base whose size() always comes from the getSize that subclasses supply.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, KMappedMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
