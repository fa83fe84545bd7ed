/*
 * Resumable state for OutageChecker.checkOutage: invokeSuspend saves the resumed result, sets the
 * sign bit of label and re-enters checkOutage with this same object.
 */
package app.outage2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outage.OutageException;

public final class SuspendWithHandler extends ContinuationImpl {
    public final OutageChecker this$0;
    public int label;
    public Object result;

    public SuspendWithHandler(OutageChecker outageChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = outageChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkOutage(this);
    }
}
