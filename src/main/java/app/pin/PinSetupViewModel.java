package app.pin;

import app.api.UnauthorizedApiException;

import app.biometric3.BaseViewModel;

import app.asset.index.CacheRef;

import app.logcat.SingleEventLiveData;

import app.loyalty.FunctionAdapter;

import app.validation.ValidationState;

import f1.K_2;

import kotlin.jvm.functions.Function1;

/**
 * Holds the code entry state. isCodeValid is recomputed from codeState by the observer registered
 * in the constructor.
 */
public final class PinSetupViewModel extends BaseViewModel {

  public final CacheRef repository;

  public final K_2 codeState = new K_2();

  public final K_2 isCodeValid = new K_2();

  public final K_2 validationState = new K_2();

  public final SingleEventLiveData errorEvent;

  public PinSetupViewModel(final CacheRef repository) {
    super();

    this.repository = repository;

    //noinspection unchecked
    this.codeState.f(
        new FunctionAdapter(9, new SetupCodeCallback(this, 0 /*codeState*/)));

    // Starts false until the first code arrives.
    this.isCodeValid.j(Boolean.FALSE);

    this.validationState.j(ValidationState.DEFAULT);

    this.errorEvent = new SingleEventLiveData();
  }

  @Override
  public final void handleError(Exception error, Function1 onError) {
    if (error instanceof UnauthorizedApiException) {
      // An unauthorized error clears the entered code and marks it INVALID, then still goes
      // through the base handling.
      this.codeState.j("");
      this.validationState.j(ValidationState.INVALID);
    }

    super.handleError(error, onError);
  }

  @Override
  public final void onFailure(Throwable p1) {
    // Coroutine failures reach errorEvent as a ResultEvent through kind 1.
    this.handleCoroutineError(new SetupCodeCallback(this, 1 /*errorEvent*/),
        p1);
  }
}
