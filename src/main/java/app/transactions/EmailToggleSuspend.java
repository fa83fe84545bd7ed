/*
 * Two-argument suspend function that hands back its Boolean argument unchanged; ReceiptsViewModel
 * passes it to ViewUtils.observeWithDelay when building downloadEnabled.
 */
package app.transactions;

import app.flow.ResultsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmailToggleSuspend extends SuspendLambda implements Function2 {
    public boolean value;

    public EmailToggleSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // Each call gets a fresh instance holding its own copy of the flag, so the shared
        // instance's value field is never read by invoke.
        EmailToggleSuspend emailToggleSuspend = new EmailToggleSuspend(2, continuation);
        emailToggleSuspend.value = ((Boolean) obj).booleanValue();
        return emailToggleSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null argument throw NullPointerException before any work.
        bool.booleanValue();
        return ((EmailToggleSuspend) i((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultsKt.checkFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
