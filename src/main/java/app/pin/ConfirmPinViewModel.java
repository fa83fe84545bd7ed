/*
 * Backs a screen where a code is entered twice. Both inputs are observed forever, and each change
 * recomputes the per-field validity flags and whether the user may continue. ValidateCodeCoroutine
 * reads both inputs and writes validationState and errorEvent, while handleError and onFailure
 * route failures back into the same LiveData. Unauthorized API errors are handled here rather than
 * by the base class.
 */
package app.pin;

import app.dispatch.AppDispatchers;

import app.api.UnauthorizedApiException;

import app.biometric3.BaseViewModel;

import app.asset.index.StoreRef;

import app.error.DialogErrorParams;

import app.factory.PinPatternChecker;

import app.logcat.SingleEventLiveData;

import logging.AppLog;

import app.loyalty.FunctionAdapter;

import app.validation.ValidationState;

import de.renralia.R;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class ConfirmPinViewModel extends BaseViewModel {

  public final String initialCode;

  public final PinPatternChecker validator;

  public final StoreRef repository;

  public final SingleEventLiveData errorEvent;

  public final MutableLiveData firstCode;

  public final MutableLiveData confirmCode;

  public final MutableLiveData firstValid;

  public final MutableLiveData confirmValid;

  public final MutableLiveData validationState;

  public final MutableLiveData canContinue;

  /** canContinue and confirmCode under the names the code form binding reads. */
  public final MutableLiveData submitEnabled;

  public final MutableLiveData secondCode;

  public ConfirmPinViewModel(final String initialCode, final PinPatternChecker validator,
      final StoreRef repository) {
    super();

    this.initialCode = initialCode;
    this.validator = validator;
    this.repository = repository;
    this.errorEvent = new SingleEventLiveData();

    this.firstCode = new MutableLiveData();
    //noinspection unchecked
    this.firstCode.observeForever(new FunctionAdapter(10, new ConfirmCodeCallback(this, 1)));

    this.confirmCode = new MutableLiveData();
    //noinspection unchecked
    this.confirmCode.observeForever(new FunctionAdapter(10, new ConfirmCodeCallback(this, 2)));

    this.firstValid = new MutableLiveData();
    this.firstValid.setValue(Boolean.FALSE);

    this.confirmValid = new MutableLiveData();
    this.confirmValid.setValue(Boolean.FALSE);

    this.validationState = new MutableLiveData();
    this.validationState.setValue(ValidationState.DEFAULT);

    this.canContinue = new MutableLiveData();
    this.canContinue.setValue(Boolean.FALSE);
    // These are aliases, not copies: submitEnabled is the canContinue object and secondCode is the
    // confirmCode object, so a write under either name reaches the same observers.
    this.submitEnabled = this.canContinue;
    this.secondCode = this.confirmCode;
  }

  /**
   * Null inputs count as empty, and a field is valid at four or more characters. Example: "123"
   * and "12345" give firstValid false, confirmValid true and canContinue false.
   */
  public static final void refreshValidity(ConfirmPinViewModel viewModel) {
    String input1 = (String) viewModel.firstCode.getValue();

    if (input1 == null) {
      input1 = "";
    }

    String input2 = (String) viewModel.confirmCode.getValue();

    if (input2 == null) {
      input2 = "";
    }

    viewModel.firstValid.setValue(input1.length() >= 4);
    viewModel.confirmValid.setValue(input2.length() >= 4);
    viewModel.canContinue.setValue(input1.length() >= 4 && input2.length() >= 4);

    // The state resets to DEFAULT only while some input is non-empty, so clearing both inputs
    // leaves an INVALID state in place.
    if (input1.length() > 0 || input2.length() > 0) {
      if (viewModel.validationState.getValue() != ValidationState.DEFAULT) {
        viewModel.validationState.setValue(ValidationState.DEFAULT);
      }
    }
  }

  @Override
  public final void handleError(Exception error, Function1 onError) {
    if (error instanceof UnauthorizedApiException) {
      AppLog.INSTANCE.logError(error);
      this.firstCode.setValue("");
      this.confirmCode.setValue("");
      // INVALID is set after both clears because the refreshValidity run caused by the first clear
      // may reset the state to DEFAULT while confirmCode is still non-empty.
      this.validationState.setValue(ValidationState.INVALID);

      var params = new DialogErrorParams(R.string.title_error_data_pin, null, 0, null, null, 62);

      // This branch reports through onError with the PIN error dialog and returns without calling
      // the base handler.
      onError.invoke(params);

      return;
    }
    super.handleError(error, onError);
  }

  @Override
  public final void onFailure(Throwable p1) {
    // Coroutine failures become ErrorState events on errorEvent through callback kind 3.
    this.handleCoroutineError(new ConfirmCodeCallback(this, 3), p1);
  }

  /** The dispatchers, as the new-code screen names them when it stores the code. */
  public final AppDispatchers getDispatcherProvider() {
    return getDispatchers();
  }
}
