package app.flow;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Reads elapsed realtime in nanoseconds; kind 0 uses the nanosecond clock, other kinds convert the
 * millisecond clock.
 */
public final class ClockSource {
    public ClockSource(int kind) {
        this.kind = kind;
    }

    public final long nowNanos() {
        switch (kind) {
            case 0:
                // Kind 0 keeps nanosecond precision; other kinds scale milliseconds by 1,000,000,
                // so the last six digits are always zero.
                return SystemClock.elapsedRealtimeNanos();
            default:
                return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
        }
    }

    public final int kind;
}
