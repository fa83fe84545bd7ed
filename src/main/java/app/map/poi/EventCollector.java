package app.map.poi;

import kotlin.ResultKt;

import kotlin.Unit;


/**
 * Coroutine block that calls locationSource.invalidate() once per run. The scope it receives is stored in
 * state, and i builds a fresh instance for each call.
 */
public final class EventCollector extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object state;
    public final PoiViewModel viewModel;

    public EventCollector(kotlin.coroutines.Continuation $completion, PoiViewModel viewModel) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    /** The form the map screen launches when its view is created: it invalidates its view model's source. */
    public EventCollector(de.renralia.ui.poi.MapFragment fragment, kotlin.coroutines.Continuation $completion) {
        this($completion, fragment.getViewModel());
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope1 = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        EventCollector collector = (EventCollector) i((kotlin.coroutines.Continuation) continuation, coroutineScope1);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation element, Object continuation) {
        EventCollector result = new EventCollector(element, viewModel);
        result.state = continuation;
        return result;
    }

    @Override
    public final Object m(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.state;
        this.viewModel.locationSource.invalidate();
        return Unit.INSTANCE;
    }
}
