/*
 * Iterates one of four sources, chosen by kind: 0 walks a ReadOnlyList by index, 1 walks an Object
 * array, 2 wraps an iterator after skipping a number of leading elements, and any other kind walks
 * a SparseArray's values. position is the next index, except in kind 2, where it counts the
 * elements still to skip. remove always throws, so each mode is read-only.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;
import app.sequences.SkippingSequence;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiModeIterator implements Iterator, KMappedMarker {
    public int position;
    public final Object source;
    public final int kind;

    public MultiModeIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Skipping is deferred: position starts at the sequence's count and is worked off on the first
     * hasNext or next.
     */
    public MultiModeIterator(SkippingSequence overridden) {
        kind = 2;
        source = overridden.sequence.iterator();
        position = overridden.count;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return position < ((ReadOnlyList)source).getSize();

            case 1:
                return position < ((Object[])source).length;

            case 2:
                // Skip the remaining leading elements before answering.
                for (;;) {
                    // With a count of 2 over a, b, c, the first call discards a and b, position
                    // reaches 0, and c is next; if the source runs out while skipping, the loop
                    // stops early.
                    if (position > 0) {
                        Iterator iterator = (Iterator)source;
                        if (iterator.hasNext()) {
                            iterator.next();
                            --position;
                            continue;
                        }
                    }
                    break;
                }
                return ((Iterator)source).hasNext();

            default:
                return position < ((SparseArray)source).size();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // Checking hasNext first makes a call past the end throw NoSuchElementException.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int indexc = position++;
                return ((ReadOnlyList)source).get(indexc);

            case 1:
                try {
                    return ((Object[])source)[position++];
                } catch (ArrayIndexOutOfBoundsException indexe) {
                    // The increment is undone so a failed next leaves position unchanged, and the
                    // array error becomes NoSuchElementException.
                    --position;
                    throw new NoSuchElementException(indexe.getMessage());
                }

            case 2:
                // Skip the remaining leading elements before returning one.
                for (;;) {
                    if (position > 0) {
                        Iterator iterator2 = (Iterator)source;
                        if (iterator2.hasNext()) {
                            iterator2.next();
                            --position;
                            continue;
                        }
                    }
                    break;
                }
                return ((Iterator)source).next();

            default:
                int index = position++;
                // Values come in SparseArray index order, which is ascending key order.
                return ((SparseArray)source).valueAt(index);
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
