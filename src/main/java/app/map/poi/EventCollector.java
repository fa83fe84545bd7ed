package app.map.poi;

import G3.F0_2;

/**
 * Coroutine block that calls locationSource.b() once per run. The scope it receives is stored in
 * state, and i builds a fresh instance for each call.
 */
public final class EventCollector extends I9.h implements P9.p_2 {
    public Object state;
    public final PoiViewModel viewModel;

    public EventCollector(G9.e $completion, PoiViewModel viewModel) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        Z9.y_2 coroutineScope1 = (Z9.y_2) coroutineScope;
        EventCollector collector = (EventCollector) i((G9.e) continuation, coroutineScope1);
        C9.n_2 unit = C9.n_2.a;
        collector.m(unit);
        return unit;
    }

    @Override
    public final G9.e i(G9.e element, Object continuation) {
        EventCollector result = new EventCollector(element, viewModel);
        result.state = continuation;
        return result;
    }

    @Override
    public final Object m(Object object) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(object);
        Z9.y_2 scope = (Z9.y_2) this.state;
        this.viewModel.locationSource.b();
        return C9.n_2.a;
    }
}
