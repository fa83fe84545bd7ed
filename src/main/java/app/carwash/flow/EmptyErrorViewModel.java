/*
 * View model holding only a car wash flag and a single-event stream. onFailure is empty, so errors
 * reported to it are dropped.
 */
package app.carwash.flow;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;

public final class EmptyErrorViewModel extends BaseViewModel {
    public final boolean isCarWash;
    public final SingleEventLiveData events = new SingleEventLiveData();

    public EmptyErrorViewModel(boolean isCarWash) {
        this.isCarWash = isCarWash;
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
