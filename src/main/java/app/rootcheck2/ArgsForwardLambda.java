/*
 * Kotlin one-argument function that casts its argument to ErrorParams and posts it as an ArgsEvent
 * on the owner's events. onFailure builds it with kind 0 and RootConfirmCoroutine with kind 1;
 * both kinds take the same path and return Unit.
 */
package app.rootcheck2;

import kotlin.Unit;

import app.error.ErrorParams;

public final class ArgsForwardLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DeviceRootCheckViewModel owner;

    public ArgsForwardLambda(DeviceRootCheckViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object args) {
        if (this.kind != 0) {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsEvent(error));
            return Unit.INSTANCE;
        }
        ErrorParams error = (ErrorParams) args;
        owner.events.setValue(new ArgsEvent(error));
        return Unit.INSTANCE;
    }
}
