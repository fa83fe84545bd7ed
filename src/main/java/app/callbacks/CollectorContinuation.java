/*
 * Runs as a coroutine body. invoke builds a fresh instance through i, which keeps the view model
 * and stores the scope in value, and then drives that instance by calling m with Unit. m rethrows
 * a failed resume result and otherwise invalidates the view model's paging source factory,
 * finishing in one step.
 */
package app.callbacks;

import kotlin.ResultKt;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls viewModel.actionQueue.invalidate() once and returns without suspending.
 */
public final class CollectorContinuation extends app.coroutines.SuspendLambda implements Function2 {
    public Object value;
    public final MainViewModel viewModel;

    public CollectorContinuation(Continuation continuation, MainViewModel mainViewModel) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        // i never reuses this instance, so each invocation runs with its own state.
        CollectorContinuation collectorContinuation = (CollectorContinuation) i((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        collectorContinuation.m(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        CollectorContinuation collectorContinuation = new CollectorContinuation(continuation, this.viewModel);
        collectorContinuation.value = obj;
        return collectorContinuation;
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as the resume value is rethrown here, before invalidate can run.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        this.viewModel.actionQueue.invalidate();
        return Unit.INSTANCE;
    }
}
