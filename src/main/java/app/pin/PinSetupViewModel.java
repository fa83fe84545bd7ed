/*
 * Holds a single code input for setting up a code. An observer on codeState keeps isCodeValid in
 * step with the input length, and failures become ResultEvent values on errorEvent through
 * SetupCodeCallback.
 */
package app.pin;

import app.api.UnauthorizedApiException;

import app.biometric3.BaseViewModel;

import app.asset.index.CacheRef;

import app.logcat.SingleEventLiveData;

import app.loyalty.FunctionAdapter;

import app.validation.ValidationState;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class PinSetupViewModel extends BaseViewModel {

  public final CacheRef repository;

  public final MutableLiveData codeState = new MutableLiveData();

  public final MutableLiveData isCodeValid = new MutableLiveData();

  public final MutableLiveData validationState = new MutableLiveData();

  public final SingleEventLiveData errorEvent;

  public PinSetupViewModel(final CacheRef repository) {
    super();

    this.repository = repository;

    //noinspection unchecked
    this.codeState.observeForever(
        new FunctionAdapter(9, new SetupCodeCallback(this, 0 /*codeState*/)));

    // Starts false because LiveData does not call the observer until codeState is first given a
    // value.
    this.isCodeValid.setValue(Boolean.FALSE);

    this.validationState.setValue(ValidationState.DEFAULT);

    this.errorEvent = new SingleEventLiveData();
  }

  @Override
  public final void handleError(Exception error, Function1 onError) {
    if (error instanceof UnauthorizedApiException) {
      // Clears the input and marks it INVALID, then still passes the error on to the base
      // handleError, unlike ConfirmPinViewModel.
      this.codeState.setValue("");
      this.validationState.setValue(ValidationState.INVALID);
    }

    super.handleError(error, onError);
  }

  @Override
  public final void onFailure(Throwable p1) {
    this.handleCoroutineError(new SetupCodeCallback(this, 1 /*errorEvent*/),
        p1);
  }
}
