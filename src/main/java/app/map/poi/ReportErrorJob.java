package app.map.poi;

import C9.n_2;

import G3.F0_2;

import G9.e;

import I9.h;

import P9.p_2;

import Z9.y_2;

/**
 * Passes the stored exception to PoiViewModel.onFailure, which hands it to handleCoroutineError
 * with callback kind 3.
 */
public final class ReportErrorJob extends h implements p_2 {
    public Object value;
    public final Exception error;
    public final PoiViewModel viewModel;

    public ReportErrorJob(e continuation, PoiViewModel poiViewModel, Exception exception) {
        super(2, continuation);
        this.viewModel = poiViewModel;
        this.error = exception;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        y_2 coroutineScope = (y_2) object;
        ReportErrorJob coroutine = (ReportErrorJob) i((e) continuation, coroutineScope);
        n_2 unit = n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final e i(e continuation, Object object) {
        // The same exception and view model go to the new instance, and the scope is kept in
        // value.
        ReportErrorJob coroutine = new ReportErrorJob(continuation, this.viewModel, this.error);
        coroutine.value = object;
        return coroutine;
    }

    @Override
    public final Object m(Object object) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(object);
        y_2 coroutineScope = (y_2) value;
        this.viewModel.onFailure(this.error);
        return n_2.a;
    }
}
