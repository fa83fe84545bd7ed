package app.biometric;

import app.biometric3.BaseViewModel;

import app.logcat.SingleEventLiveData;

public final class ActivationViewModel extends BaseViewModel {
    public final boolean biometricLoginEnabled;
    public final SingleEventLiveData events = new SingleEventLiveData();

    public ActivationViewModel(boolean biometricLoginEnabled) {
        this.biometricLoginEnabled = biometricLoginEnabled;
    }

    /**
     * Failures are dropped here. No event and no error state is produced.
     */
    @Override
    public final void onFailure(Throwable error) {
    }
}
