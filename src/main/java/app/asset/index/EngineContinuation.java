/*
 * Continuation record for Engine.a. On resume, m stores the incoming value in result, sets the
 * sign bit of label, and calls engine.a again with false and this record.
 */
package app.asset.index;

public final class EngineContinuation extends I9.c_2 {
    public Engine savedEngine;
    public Object result;
    public int label;
    public final Engine engine;

    public EngineContinuation(Engine engine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.engine.a(false, this);
    }
}
