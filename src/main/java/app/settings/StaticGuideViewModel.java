/*
 * Provides three fixed resource numbers named title, body and image plus an events stream;
 * coroutine failures are ignored.
 */
package app.settings;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;

public final class StaticGuideViewModel extends BaseViewModel {
    public final SingleEventLiveData events = new SingleEventLiveData();
    public final int titleRes = 2132017776;
    public final int bodyRes = 2132017774;
    public final int imageRes = 2132017773;

    @Override
    public final void onFailure(Throwable error) {
    }
}
