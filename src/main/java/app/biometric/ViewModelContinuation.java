/*
 * Kotlin coroutine continuation for BiometricAuthHandler.authenticate. invokeSuspend stores the
 * resumed result and sets the sign bit of label to mark a resumption rather than a fresh call. It
 * then re-enters authenticate, passing itself.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public BiometricAuthHandler savedHandler;
    public Object result;
    public int label;
    public final BiometricAuthHandler owner;

    public ViewModelContinuation(BiometricAuthHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(this);
    }
}
