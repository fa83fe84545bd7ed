/*
 * Holds the state of a redeem view model: an enabled flag, two loaders passed in, events for
 * one-shot messages, and the pending and isBusy LiveData. Failures go to
 * BaseViewModel.handleError.
 */
package app.benefit.loader;

import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.flow3.NewsPromotionLoader;
import app.flow3.PromotionLoader;
import app.logcat.SingleEventLiveData;

public final class RedeemViewModel extends BaseViewModel {

    public final boolean enabled;
    public final PromotionLoader repository;
    public final androidx.lifecycle.MutableLiveData isBusy;
    public final NewsPromotionLoader analytics;

    public final SingleEventLiveData events = new SingleEventLiveData();
    public final androidx.lifecycle.MutableLiveData pending = new androidx.lifecycle.MutableLiveData();

    public RedeemViewModel(boolean enabled, PromotionLoader repository, NewsPromotionLoader analytics) {
        this.analytics = analytics;
        this.enabled = enabled;
        this.repository = repository;
        // isBusy starts at FALSE rather than empty, so its value is non-null from the start.
        isBusy = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void onFailure(Throwable t) {
        handleError(new EventLambda(25, this), t);
    }
}
