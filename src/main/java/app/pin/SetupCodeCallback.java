/*
 * Single-argument callback for PinSetupViewModel. Kind 0 observes codeState and updates
 * isCodeValid. Any other kind wraps an ErrorParams in ResultEvent and posts it on errorEvent.
 */
package app.pin;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetupCodeCallback extends Lambda implements Function1 {

  public final int kind;

  public final PinSetupViewModel owner;

  public SetupCodeCallback(PinSetupViewModel owner, int kind) {
    super(1);

    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
    // The code counts as valid once it has at least 4 digits
    case 0:
      // The value must be a non-null String. For example, "123" sets false and "1234" sets true.
      String code0 = (String) p1;

      this.owner.isCodeValid.setValue(code0.length() >= 4);

      return Unit.INSTANCE;

    case 1:
      ErrorParams error1 = (ErrorParams) p1;

      this.owner.errorEvent.setValue(new ResultEvent(error1));

      return Unit.INSTANCE;

    default:
      ErrorParams error2 = (ErrorParams) p1;

      this.owner.errorEvent.setValue(new ResultEvent(error2));

      return Unit.INSTANCE;
    }
  }
}
