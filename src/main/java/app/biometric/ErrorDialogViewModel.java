/*
 * View model that holds fixed resource ids for an error dialog and a one-shot events channel.
 * onFailure is overridden to do nothing, so failures passed to it are ignored.
 */
package app.biometric;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;

public final class ErrorDialogViewModel extends BaseViewModel {
    public final SingleEventLiveData events = new SingleEventLiveData();
    public final int titleRes = 2132017527;
    public final int messageRes = 2132017778;
    public final int buttonRes = 2132017779;
    public final int errorRes = 2132017773;

    @Override
    public final void onFailure(Throwable th) {
    }
}
