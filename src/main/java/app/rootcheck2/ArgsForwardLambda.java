package app.rootcheck2;

import app.error.ErrorParams;

/**
 * kind 0 serves onFailure and kind 1 errors from RootConfirmCoroutine; both post the error as an
 * ArgsEvent.
 */
public final class ArgsForwardLambda extends Q9.i_2 implements P9.l_2 {
    public final int kind;
    public final DeviceRootCheckViewModel owner;

    public ArgsForwardLambda(DeviceRootCheckViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d(Object args) {
        if (this.kind != 0) {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsEvent(error));
            return C9.n_2.a;
        }
        ErrorParams error = (ErrorParams) args;
        owner.events.setValue(new ArgsEvent(error));
        return C9.n_2.a;
    }
}
