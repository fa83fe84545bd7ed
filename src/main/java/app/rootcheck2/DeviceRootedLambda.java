/*
 * One-argument function for DeviceRootedViewModel's error paths: it casts the argument to
 * ErrorParams and posts an ArgsState on the owner's events. onFailure builds it with kind 0 and
 * onError with kind 1. Every switch branch, including default, does the same, so kind does not
 * change the outcome.
 */
package app.rootcheck2;

import kotlin.Unit;

import app.error.ErrorParams;

public final class DeviceRootedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final DeviceRootedViewModel owner;

   public DeviceRootedLambda(DeviceRootedViewModel owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object args) {
      switch (this.kind) {
         case 0: {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsState(error));
            return Unit.INSTANCE;
         }
         case 1: {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsState(error));
            return Unit.INSTANCE;
         }
         default: {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsState(error));
            return Unit.INSTANCE;
         }
      }
   }
}
