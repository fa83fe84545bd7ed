/*
 * View model that holds a terms-accepted flag fixed at construction, a MarketingPreferenceSaver
 * and a one-shot events channel. onFailure passes failures to handleCoroutineError together with
 * an EventLambda of kind 15 bound to this view model.
 */
package app.biometric;

import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.factory.MarketingPreferenceSaver;
import app.logcat.SingleEventLiveData;

public final class PrivacyViewModel extends BaseViewModel {
    public final boolean isTermsAccepted;
    public final SingleEventLiveData events;
    public final MarketingPreferenceSaver termsRepository;

    public PrivacyViewModel(boolean z, MarketingPreferenceSaver marketingPreferenceSaver) {
        this.isTermsAccepted = z;
        this.termsRepository = marketingPreferenceSaver;
        this.events = new SingleEventLiveData();
    }

    @Override
    public final void onFailure(Throwable th) {
        handleCoroutineError(new EventLambda(15, this), th);
    }
}
