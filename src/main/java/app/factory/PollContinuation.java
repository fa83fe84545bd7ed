/*
 * Continuation state for SessionClearer.clearSession. On resume it stores the result, sets the
 * sign bit of label to mark a resume, and calls clearSession again with false and itself. The
 * clearer field is not set here.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public final SessionClearer sessionClearer;
    public SessionClearer clearer;
    public int label;
    public Object result;

    public PollContinuation(SessionClearer sessionClearer, Continuation continuation) {
        super(continuation);
        this.sessionClearer = sessionClearer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.sessionClearer.clearSession(false, this);
    }
}
