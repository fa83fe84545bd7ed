/*
 * Single-argument callback for ConfirmPinViewModel whose kind picks the job. Kinds 1 and 2 act as
 * observers of the two code inputs and recompute validity, ignoring the argument. Every other kind
 * wraps an ErrorParams in ErrorState and posts it on the owner's errorEvent.
 */
package app.pin;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCodeCallback extends Lambda implements Function1 {

  public final ConfirmPinViewModel owner;

  public final int kind;

  public ConfirmCodeCallback(ConfirmPinViewModel owner, int kind) {
    super(1);

    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {

    case 0:
      // The error kinds cast the argument, so a value that is not ErrorParams throws
      // ClassCastException.
      ErrorParams error0 = (ErrorParams) p1;

      this.owner.errorEvent.setValue(new ErrorState(error0));

      return Unit.INSTANCE;

    // Re-evaluates the code fields whenever one of them changes
    case 1:
      ConfirmPinViewModel.refreshValidity(this.owner);

      return Unit.INSTANCE;

    case 2:
      ConfirmPinViewModel.refreshValidity(this.owner);

      return Unit.INSTANCE;

    case 3:
      ErrorParams error3 = (ErrorParams) p1;
      this.owner.errorEvent.setValue(new ErrorState(error3));
      return Unit.INSTANCE;

    default:
      ErrorParams error4 = (ErrorParams) p1;

      this.owner.errorEvent.setValue(new ErrorState(error4));

      return Unit.INSTANCE;
    }
  }
}
