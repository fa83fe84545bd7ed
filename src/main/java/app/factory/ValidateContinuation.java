/*
 * Continuation state for PayloadSender.sendPayload. On resume it stores the result, sets the sign
 * bit of label to mark a resume, and re-enters sendPayload with a null payload and itself.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public final PayloadSender sender;
    public int label;
    public Object result;

    public ValidateContinuation(PayloadSender payloadSender, Continuation continuation) {
        super(continuation);
        this.sender = payloadSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.sender.sendPayload(null, this);
    }
}
