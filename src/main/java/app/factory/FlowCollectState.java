package app.factory;

import collectors.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended MappingCollector.emit. On resume it stores the result, sets
 * the sign bit of label to mark a resume rather than a fresh call, and re-enters emit with a null
 * value and itself.
 */
public final class FlowCollectState extends ContinuationImpl {
    public final MappingCollector flow;
    public int label;
    public Object result;

    public FlowCollectState(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.flow.emit(null, this);
    }
}
