/*
 * Coroutine body that publishes a list of items to the view model's itemsState. c builds a fresh
 * copy through i and runs m straight away; m has no suspension point, so one call does all the
 * work and returns Unit. run() calls m directly, without a coroutine.
 */
package app.map.poi;

import kotlin.ResultKt;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class PublishItemsJob extends SuspendLambda implements Function2 {
    public Object value;
    public final List items;
    public final PoiViewModel viewModel;

    /**
     * The list is kept as given, not copied, so later changes to it are visible through
     * itemsState.
     */
    public PublishItemsJob(Continuation continuation, PoiViewModel poiViewModel, ArrayList items) {
        super(2, continuation);
        this.viewModel = poiViewModel;
        this.items = items;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        PublishItemsJob coroutine = (PublishItemsJob) i((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation continuation, Object object) {
        // The cast holds because every constructor stores an ArrayList in items.
        PublishItemsJob coroutine = new PublishItemsJob(continuation, this.viewModel, (ArrayList) this.items);
        coroutine.value = object;
        return coroutine;
    }

    @Override
    public final Object m(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failed Result; run() and c pass Unit, which never
        // is.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // LiveData.setValue must run on the main thread and throws otherwise.
        this.viewModel.itemsState.setValue(this.items);
        return Unit.INSTANCE;
    }

    /** The form FetchNearbyPoisCoroutine runs directly, already on the view models' dispatcher. */
    public PublishItemsJob(PoiViewModel poiViewModel, ArrayList items) {
        this(null, poiViewModel, items);
    }

    public final void run() {
        m(Unit.INSTANCE);
    }
}
