/*
 * Suspend block run with a CoroutineScope argument that invalidates the receipts view model's
 * InvalidatingPagingSourceFactory, which invalidates every paging source it produced so the Pager
 * asks for a fresh one and the list loads again.
 */
package app.transactions;

import app.flow.ResultsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiptsRefreshSuspend extends SuspendLambda implements Function2 {

    public Object scope;

    public final ReceiptsViewModel viewModel;

    public ReceiptsRefreshSuspend(Continuation continuation, ReceiptsViewModel receiptsViewModel) {
        super(2, continuation);
        this.viewModel = receiptsViewModel;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        ReceiptsRefreshSuspend receiptsRefreshSuspend = new ReceiptsRefreshSuspend(continuation, this.viewModel);
        // The scope argument is kept on the new instance; the body does not read it.
        receiptsRefreshSuspend.scope = obj;
        return receiptsRefreshSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance per call and runs it at once with Unit as the resumed value.
        return ((ReceiptsRefreshSuspend) i((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultsKt.checkFailure(obj);
        this.viewModel.stateHolder.invalidate();
        return Unit.INSTANCE;
    }
}
