package app.sequences;

import java.util.Iterator;

import app.collections.MultiModeIterator;
import kotlin.sequences.Sequence;

/** A sequence without its first count elements; its iterator skips them on first use. */
public final class SkippingSequence implements Sequence<Object> {
    public final Sequence<?> sequence;
    public final int count;

    public SkippingSequence(Sequence<?> sequence, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator<Object> iterator() {
        return new MultiModeIterator(this);
    }
}
