package app.map.poi;

import C9.n_2;

import G3.F0_2;

import G9.e;

import I9.h;

import P9.p_2;

import Z9.y_2;

/**
 * Launched after applyFilter stores a new filter. It calls b() on the view model's locationSource,
 * the object feeding pagedItems.
 */
public final class ResetCoordinatesJob extends h implements p_2 {
    public Object value;
    public final PoiViewModel viewModel;

    public ResetCoordinatesJob(e continuation, PoiViewModel poiViewModel) {
        super(2, continuation);
        this.viewModel = poiViewModel;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        y_2 coroutineScope = (y_2) object;
        ResetCoordinatesJob coroutine = (ResetCoordinatesJob) i((e) continuation, coroutineScope);
        n_2 unit = n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final e i(e continuation, Object object) {
        ResetCoordinatesJob resetCoordinatesJobCoroutine = new ResetCoordinatesJob(continuation, this.viewModel);
        resetCoordinatesJobCoroutine.value = object;
        return resetCoordinatesJobCoroutine;
    }

    @Override
    public final Object m(Object object) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(object);
        y_2 coroutineScope = (y_2) value;
        this.viewModel.locationSource.b();
        return n_2.a;
    }
}
