/*
 * View model that holds the codeAvailable flag fixed at construction and a one-shot events
 * channel. onFailure passes failures to handleCoroutineError together with an EventLambda of kind
 * 13.
 */
package app.biometric;

import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.logcat.SingleEventLiveData;

public final class WelcomeViewModel extends BaseViewModel {
    public final boolean codeAvailable;
    public final SingleEventLiveData events;

    public WelcomeViewModel(boolean z) {
        this.codeAvailable = z;
        this.events = new SingleEventLiveData();
    }

    @Override
    public final void onFailure(Throwable th) {
        handleCoroutineError(new EventLambda(13, this), th);
    }
}
