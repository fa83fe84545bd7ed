/*
 * View model holding a consent loader, a marketing-preference saver and two LiveData fields, and
 * passing coroutine failures to a handler that can post errors on eventBus.
 */
package app.events;

import app.biometric3.BaseViewModel;

import app.consent.ConsentLoader;

import app.factory.MarketingPreferenceSaver;

import app.logcat.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;

public final class MainViewModel extends BaseViewModel {
    public final SingleEventLiveData eventBus;
    public final ConsentLoader settings;
    public final MarketingPreferenceSaver account;
    public final MutableLiveData lock;


    public MainViewModel(ConsentLoader settingsManager, MarketingPreferenceSaver accountManager) {
        this.settings = settingsManager;
        this.account = accountManager;
        this.eventBus = new SingleEventLiveData();
        this.lock = new MutableLiveData();
    }

    @Override
    public final void onFailure(Throwable th) {
        // The kind 1 dispatcher wraps any ErrorParams it is given in a ResultWrapper and sets it
        // on eventBus; what reaches it is decided by handleCoroutineError.
        handleCoroutineError(new EventDispatcher(1, this), th);
    }
}
