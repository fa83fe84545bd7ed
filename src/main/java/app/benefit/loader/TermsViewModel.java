package app.benefit.loader;

import async.CoroutineLauncher;

import dispatch.DispatcherSet;

import app.logcat.SingleEventLiveData;

import app.collections.EventLambda;

import lifecycle.LifecycleOwnerKt;
import lifecycle.ObservableValue;

import app.benefit.BenefitTermsRepository;

import app.biometric3.BaseViewModel;

public final class TermsViewModel extends BaseViewModel {
    public final String termsId;
    public final BenefitTermsRepository repository;

    public final SingleEventLiveData updates;
    public final ObservableValue state;

    public TermsViewModel(String termsId, BenefitTermsRepository repository) {
        this.termsId = termsId;
        this.repository = repository;
        this.updates = new SingleEventLiveData();
        this.state = new ObservableValue();
        // Loading starts as soon as the view model is built. It runs on the io dispatcher within
        // viewModelScope.
        CoroutineLauncher.launch(LifecycleOwnerKt.viewModelScope(this), ((DispatcherSet) this.coroutineContexts().dispatchers).io, null, new LoadTermsBlock(null, this), 2);
    }

    @Override
    public final void onError(Throwable th) {
        EventLambda handler = new EventLambda(21, this);
        handleError(handler, th);
    }
}
