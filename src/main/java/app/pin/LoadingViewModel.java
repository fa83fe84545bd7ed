package app.pin;

import app.biometric3.BaseViewModel;

import app.logcat.SingleEventLiveData;

public final class LoadingViewModel extends BaseViewModel {

  public final SingleEventLiveData errorEvent = new SingleEventLiveData();
  /** The same channel, as the button bar posts ProceedAction / CancelAction on it. */
  public final SingleEventLiveData actions = errorEvent;

  /**
   * Failures are dropped. This class never posts on errorEvent itself.
   */
  @Override
  public final void onFailure(Throwable error) {}
}
