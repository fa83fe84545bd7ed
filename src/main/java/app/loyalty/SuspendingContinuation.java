/*
 * Resumption point for PermissionViewModel.awaitState: m stores the value it is resumed with in
 * result and calls awaitState again with owner and this object, returning whatever that call
 * returns.
 */
package app.loyalty;

import kotlin.coroutines.Continuation;
import I9.c_2;

public final class SuspendingContinuation extends c_2 {
    public Object result;
    public final PermissionViewModel owner;
    public int label;
    public PermissionViewModel delegateState;

    public SuspendingContinuation(PermissionViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets only the top bit and keeps label's other bits.
        this.label |= Integer.MIN_VALUE;
        return PermissionViewModel.awaitState(this.owner, this);
    }
}
