/*
 * Holds paged data for a list: a Pager with page size 10 draws its sources from an invalidating
 * factory, and the pager's flow is cached in the view model scope. Invalidating actionQueue, as
 * CollectorContinuation does, makes the pager build a new source and reload. Alongside these sit a
 * one-shot event stream for errors and two boolean flows that start as loading true and enabled
 * false.
 */
package app.callbacks;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import app.lambdas.FactoryLambda;
import messages.MessagePageLoader;
import app.dispatch.AppDispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;


import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;
import androidx.paging.InvalidatingPagingSourceFactory;

public final class MainViewModel extends BaseViewModel {
    public boolean started;
    /** True until the list's first load has been started (MessagesListFragment starts it once). */
    public boolean loadPending = true;
    public final MessagePageLoader repository;
    public final AppDispatchers navigator;
    public final SingleEventLiveData events;
    public final InvalidatingPagingSourceFactory actionQueue;
    public final Flow state;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow isEnabled;

    public MainViewModel(MessagePageLoader messagePageLoader, AppDispatchers navigator) {
        this.repository = messagePageLoader;
        this.navigator = navigator;
        events = new SingleEventLiveData();
        // actionQueue must exist before the pager, which receives it as its source factory.
        actionQueue = new InvalidatingPagingSourceFactory(new FactoryLambda(15, this));
        PagingConfig pagingConfig = new PagingConfig(10);
        // The null second argument is the initial key, so the first load requests from a null key.
        Pager pager = new Pager(pagingConfig, null, actionQueue);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // cachedIn lets new collectors reuse the loaded pages instead of starting a fresh load,
        // until viewModelScope is cancelled when the view model is cleared.
        state = CachedPagingDataKt.cachedIn(pager.getFlow(), scope);
        isLoading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        isEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures are posted to events as a ResultWrapper through CallbackLambda kind 0.
        handleCoroutineError(new CallbackLambda(0, this), th);
    }
}
