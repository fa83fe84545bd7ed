/*
 * View model that keeps the biometricLoginEnabled flag it was built with, also exposed as
 * biometricEnabled, plus a single-event channel. Its onFailure is empty, so errors passed to it
 * change nothing.
 */
package app.biometric;

import app.biometric3.BaseViewModel;

import app.logcat.SingleEventLiveData;

public final class ActivationViewModel extends BaseViewModel {
    public final boolean biometricLoginEnabled;
    public final SingleEventLiveData events = new SingleEventLiveData();
    /** The same flag, as the deal button binding reads it. */
    public final boolean biometricEnabled;

    public ActivationViewModel(boolean biometricLoginEnabled) {
        this.biometricLoginEnabled = biometricLoginEnabled;
        this.biometricEnabled = biometricLoginEnabled;
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
