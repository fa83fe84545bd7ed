/*
 * Coroutine body that checks the two codes held by ConfirmPinViewModel. invoke builds a fresh
 * instance through i, then runs invokeSuspend on it directly. Matching codes set VALID and then
 * either post ValidCodeState or launch StartupCollector in the view model's scope. Differing codes
 * clear both inputs and post InvalidCodeState. Exceptions thrown in the body go to the view
 * model's handleError.
 */
package app.pin;

import app.coroutines.CoroutineLauncher;
import app.flow.ResultsKt;

import app.factory.PinPatternChecker;

import app.validation.ValidationState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ValidateCodeCoroutine extends SuspendLambda implements Function2 {

  public Object result;

  public final ConfirmPinViewModel owner;

  public ValidateCodeCoroutine(Continuation completion, ConfirmPinViewModel owner) {
    super(2, completion);

    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var scope = (CoroutineScope) p1;

    ((ValidateCodeCoroutine) i((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation i(Continuation completion, Object value) {
    // Each run gets its own instance, and the scope is kept in result for invokeSuspend to read.
    var continuation = new ValidateCodeCoroutine(completion, this.owner);

    continuation.result = value;

    return continuation;
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    @SuppressWarnings("ConstantConditions")
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    ResultsKt.throwOnFailure(p1);

    var scope = (CoroutineScope) this.result;

    String firstCode;

    try {
      firstCode = (String) this.owner.firstCode.getValue();

      // A missing input ends the run without touching any state. An empty string is still
      // compared.
      if (firstCode == null) {
        return Unit.INSTANCE;
      }

      String secondCode = (String) this.owner.confirmCode.getValue();

      if (secondCode == null) {
        return Unit.INSTANCE;
      }

      // Check whether PIN and Confirm PIN match
      if (firstCode.equals(secondCode)) {
        this.owner.validationState.setValue(ValidationState.VALID);

        // Check whether the given PIN is allowed
        if (PinPatternChecker.isWeakPin(firstCode)) {
          this.owner.errorEvent.setValue(ValidCodeState.INSTANCE);
        } else {
          // Storing runs on the view models' dispatcher in the view model's scope (it sets LiveData
          // values). This coroutine returns without waiting for it.
          CoroutineLauncher.launch(
              androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner),
              this.owner.getDispatchers().dispatcher,
              null,
              new StartupCollector(null, owner),
              2);
        }
      } else {
        // Both inputs are cleared before INVALID is set, because the observer run for the first
        // clear may reset a non-DEFAULT state while the other input is still non-empty.
        this.owner.firstCode.setValue("");
        this.owner.confirmCode.setValue("");
        this.owner.validationState.setValue(ValidationState.INVALID);
        this.owner.errorEvent.setValue(InvalidCodeState.INSTANCE);
      }

      return Unit.INSTANCE;
    } catch (Exception ex) {
      // Failures reach handleError with callback kind 0, which posts them as ErrorState.
      this.owner.handleError(
          ex,
          new ConfirmCodeCallback(this.owner, 0));
      return Unit.INSTANCE;
    }
  }
}
