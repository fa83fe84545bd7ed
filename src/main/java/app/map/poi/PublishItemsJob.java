package app.map.poi;

import C9.n_2;

import G3.F0_2;

import G9.e;

import I9.h;

import P9.p_2;

import Z9.y_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the given items into the view model's itemsState through j().
 */
public final class PublishItemsJob extends h implements p_2 {
    public Object value;
    public final List items;
    public final PoiViewModel viewModel;

    public PublishItemsJob(e continuation, PoiViewModel poiViewModel, ArrayList items) {
        super(2, continuation);
        this.viewModel = poiViewModel;
        this.items = items;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        y_2 coroutineScope = (y_2) object;
        PublishItemsJob coroutine = (PublishItemsJob) i((e) continuation, coroutineScope);
        n_2 unit = n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final e i(e continuation, Object object) {
        // The cast holds because items is only ever set from the ArrayList constructor parameter.
        // The list is shared, not copied.
        PublishItemsJob coroutine = new PublishItemsJob(continuation, this.viewModel, (ArrayList) this.items);
        coroutine.value = object;
        return coroutine;
    }

    @Override
    public final Object m(Object object) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(object);
        y_2 coroutineScope = (y_2) value;
        this.viewModel.itemsState.j(this.items);
        return n_2.a;
    }
}
