/*
 * Coroutine body that hands one stored exception to the view model's onFailure. c copies it
 * through i, together with the scope, and runs m at once with no suspension. run() does the same
 * work on the caller's thread without a coroutine.
 */
package app.map.poi;

import kotlin.ResultKt;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportErrorJob extends SuspendLambda implements Function2 {
    public Object value;
    public final Exception error;
    public final PoiViewModel viewModel;

    /**
     * continuation may be null, as the two-argument constructor passes it.
     */
    public ReportErrorJob(Continuation continuation, PoiViewModel poiViewModel, Exception exception) {
        super(2, continuation);
        this.viewModel = poiViewModel;
        this.error = exception;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        ReportErrorJob coroutine = (ReportErrorJob) i((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation continuation, Object object) {
        // The copy shares the same view model and exception; only value, the scope, differs.
        ReportErrorJob coroutine = new ReportErrorJob(continuation, this.viewModel, this.error);
        coroutine.value = object;
        return coroutine;
    }

    @Override
    public final Object m(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // Runs on whatever thread calls m; nothing here switches dispatcher.
        this.viewModel.onFailure(this.error);
        return Unit.INSTANCE;
    }

    /** The form FetchNearbyPoisCoroutine runs directly, already on the view models' dispatcher. */
    public ReportErrorJob(PoiViewModel poiViewModel, Exception exception) {
        this(null, poiViewModel, exception);
    }

    public final void run() {
        m(Unit.INSTANCE);
    }
}
