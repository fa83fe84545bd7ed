/*
 * Integer-range helpers: clamping a float to [0, 1], re-stepping a span, and building a span with
 * an exclusive end.
 */
package app.flow;

import app.range.IntSpan;
import app.range.Progression;

public abstract class RangeUtils {
    public static float clampUnit(float f) {
        if (f < 0.0f) {
            return 0.0f;
        }
        if (f > 1.0f) {
            return 1.0f;
        }
        return f;
    }

    public static Progression stepRange(IntSpan range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
        int currentStep = range.step;
        int first = range.first;
        int last = range.last;
        if (currentStep > 0) {
            // Only the sign of the old step is kept: a span from 10 down to 0 re-stepped by 3
            // becomes Progression(10, 0, -3).
            return new Progression(first, last, step);
        }
        return new Progression(first, last, -step);
    }

    public static IntSpan rangeUntil(int start, int end) {
        // end - 1 would overflow at Integer.MIN_VALUE, so that end yields EMPTY; rangeUntil(2, 5)
        // gives the span 2..4 with step 1.
        if (end > Integer.MIN_VALUE) {
            return new IntSpan(start, end - 1, 1);
        }
        IntSpan emptyRange = IntSpan.EMPTY;
        return IntSpan.EMPTY;
    }
}
