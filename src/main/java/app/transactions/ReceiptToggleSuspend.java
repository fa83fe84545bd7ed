/*
 * Two-argument suspend function returning its Boolean argument as is; ReceiptsViewModel passes it
 * to ViewUtils.observeWithDelay when building emailEnabled.
 */
package app.transactions;

import app.flow.ResultsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReceiptToggleSuspend extends SuspendLambda implements Function2 {
    public boolean value;

    public ReceiptToggleSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // A fresh instance per call keeps the flag out of the shared instance, so concurrent calls
        // cannot overwrite each other's value.
        ReceiptToggleSuspend receiptToggleSuspend = new ReceiptToggleSuspend(2, continuation);
        receiptToggleSuspend.value = ((Boolean) obj).booleanValue();
        return receiptToggleSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((ReceiptToggleSuspend) i((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the Unit passed from invoke; the check runs before the flag is returned.
        ResultsKt.checkFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
