package app.pin;

import app.biometric3.BaseViewModel;

import app.logcat.SingleEventLiveData;

public final class LoadingViewModel extends BaseViewModel {

  public final SingleEventLiveData errorEvent = new SingleEventLiveData();

  /**
   * Failures are dropped. This class never posts on errorEvent itself.
   */
  @Override
  public final void onFailure(Throwable error) {}
}
