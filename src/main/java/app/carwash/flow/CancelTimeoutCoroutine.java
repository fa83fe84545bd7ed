/*
 * Suspend lambda that TimeoutTask launches once the QR scan timer fires. It cancels the view
 * model's timeoutTask and posts PostpayNavigationAction.DONE to the view model's events. create
 * binds the coroutine scope into L$0 on a new instance, and invoke runs that instance's body right
 * away.
 */
package app.carwash.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CancelTimeoutCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final QrScanViewModel viewModel;

    public CancelTimeoutCoroutine(Continuation continuation, QrScanViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        CancelTimeoutCoroutine coroutine = new CancelTimeoutCoroutine(completion, this.viewModel);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        // Making a new instance per call keeps the launched coroutine's L$0 apart from this
        // template.
        CancelTimeoutCoroutine coroutine = (CancelTimeoutCoroutine)this.create(coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.L$0;
        QrScanViewModel viewModel = this.viewModel;
        viewModel.timeoutTask.cancel();
        viewModel.events.setValue(PostpayNavigationAction.DONE);
        return Unit.INSTANCE;
    }
}
