package app.tracking;

import java.util.concurrent.atomic.AtomicLong;

/** A task's read position, which a kind-0 app.flow.LongBitSet writes back when the task fails. */
public class PositionTracker {
    public final AtomicLong position = new AtomicLong();
}
