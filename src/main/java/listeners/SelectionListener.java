package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A listener of the transactions selection (SavedStateTracker.listeners): told the first position
 * and the number of rows whose selection changed. SavedStateTracker calls it as a Function2.
 */
public interface SelectionListener extends Function2<Object, Object, Unit> {

    void onRangeChanged(int start, int count);

    @Override
    default Unit invoke(Object start, Object count) {
        onRangeChanged(((Number) start).intValue(), ((Number) count).intValue());
        return Unit.INSTANCE;
    }
}
