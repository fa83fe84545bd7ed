/*
 * Coroutine body with a single step that makes the paged station list reload. c builds a copy
 * through i carrying the scope and runs m at once; m never suspends and returns Unit.
 */
package app.map.poi;

import kotlin.ResultKt;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched after applyFilter stores a new filter. It calls invalidate() on the view model's locationSource,
 * the object feeding pagedItems.
 */
public final class ResetCoordinatesJob extends SuspendLambda implements Function2 {
    public Object value;
    public final PoiViewModel viewModel;

    /**
     * Only the view model is kept; the job carries no filter of its own, so the rebuilt source
     * reads whatever filter is current when it is made.
     */
    public ResetCoordinatesJob(Continuation continuation, PoiViewModel poiViewModel) {
        super(2, continuation);
        this.viewModel = poiViewModel;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        ResetCoordinatesJob coroutine = (ResetCoordinatesJob) i((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation continuation, Object object) {
        ResetCoordinatesJob resetCoordinatesJobCoroutine = new ResetCoordinatesJob(continuation, this.viewModel);
        resetCoordinatesJobCoroutine.value = object;
        return resetCoordinatesJobCoroutine;
    }

    @Override
    public final Object m(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the job was resumed with a failed Result, skipping the invalidate.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // Invalidating the factory invalidates the sources it made, so the Pager requests a new
        // one and pagedItems emits fresh pages.
        this.viewModel.locationSource.invalidate();
        return Unit.INSTANCE;
    }
}
