/*
 * Suspend block that ReceiptsViewModel.setFilter launches after storing a new filter; it
 * invalidates the view model's InvalidatingPagingSourceFactory, so the Pager drops its current
 * paging sources and loads again from a new one.
 */
package app.transactions;

import app.flow.ResultsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiptsReloadSuspend extends SuspendLambda implements Function2 {

    public Object scope;

    public final ReceiptsViewModel viewModel;

    public ReceiptsReloadSuspend(Continuation continuation, ReceiptsViewModel receiptsViewModel) {
        super(2, continuation);
        this.viewModel = receiptsViewModel;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        ReceiptsReloadSuspend receiptsReloadSuspend = new ReceiptsReloadSuspend(continuation, this.viewModel);
        // Kept for the scope argument; invokeSuspend does not read it.
        receiptsReloadSuspend.scope = obj;
        return receiptsReloadSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call creates its own instance and starts it with Unit.
        return ((ReceiptsReloadSuspend) i((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultsKt.checkFailure(obj);
        this.viewModel.stateHolder.invalidate();
        return Unit.INSTANCE;
    }
}
