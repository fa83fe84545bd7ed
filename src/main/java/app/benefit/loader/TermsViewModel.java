/*
 * View model for a terms screen that starts loading the terms for its id as soon as it is
 * constructed. It holds the terms id and the repository used by the load, plus a state LiveData
 * and one-shot updates for the view, and onError hands failures to the base class's handleError.
 */
package app.benefit.loader;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import app.dispatch.AppDispatchers;

import app.logcat.SingleEventLiveData;

import app.collections.EventLambda;

import androidx.lifecycle.MutableLiveData;

import app.benefit.BenefitTermsRepository;

import app.biometric3.BaseViewModel;

public final class TermsViewModel extends BaseViewModel {
    public final String termsId;
    public final BenefitTermsRepository repository;

    public final SingleEventLiveData updates;
    public final MutableLiveData state;

    public TermsViewModel(String termsId, BenefitTermsRepository repository) {
        this.termsId = termsId;
        this.repository = repository;
        this.updates = new SingleEventLiveData();
        this.state = new MutableLiveData();
        // The load is launched in viewModelScope on the io dispatcher during construction, so it
        // is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ((AppDispatchers) this.coroutineContexts().dispatchers).io, null, new LoadTermsBlock(null, this), 2);
    }

    @Override
    public final void onError(Throwable th) {
        EventLambda handler = new EventLambda(21, this);
        handleError(handler, th);
    }

    /** The base's failure hook: the failure goes to onError. */
    @Override
    public final void onFailure(Throwable th) {
        onError(th);
    }
}
