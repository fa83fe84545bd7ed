/*
 * Flow that wraps another flow. On collect it hands the delegate a MappingCollector around the
 * downstream collector, and the delegate does the actual collecting. kind selects the collector
 * mode: 0, 1 and 2 give modes 1, 2 and 3, and any other value gives mode 4.
 */
package app.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import collectors.MappingCollector;

public final class FlowWrapper implements Flow {
    /**
     * kind is final, so a given wrapper always uses the same mode.
     */
    public final int kind;
    public final Flow delegate;

    public FlowWrapper(Flow flow, int kind) {
        this.kind = kind;
        this.delegate = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                MappingCollector flowCollector = new MappingCollector(collector, 1);
                Object objA = delegate.collect(flowCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller can suspend. Any
                // other completion value is replaced by Unit.
                return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
            }
            case 1: {
                MappingCollector flowCollector = new MappingCollector(collector, 2);
                Object objA = delegate.collect(flowCollector, continuation);
                return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
            }
            case 2: {
                MappingCollector flowCollector = new MappingCollector(collector, 3);
                Object objA = delegate.collect(flowCollector, continuation);
                return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
            }
            // Negative or larger kinds, such as 7, land here and use mode 4.
            default: {
                MappingCollector flowCollector = new MappingCollector(collector, 4);
                Object objA = delegate.collect(flowCollector, continuation);
                return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
            }
        }
    }
}
