package app.rootcheck2;

import app.error.ErrorParams;

/**
 * Every kind posts the same ArgsState; kind 0 serves onFailure and kind 1 onError.
 */
public final class DeviceRootedLambda extends Q9.i_2 implements P9.l_2 {
   public final int kind;
   public final DeviceRootedViewModel owner;

   public DeviceRootedLambda(DeviceRootedViewModel owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object d(Object args) {
      switch (this.kind) {
         case 0: {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsState(error));
            return C9.n_2.a;
         }
         case 1: {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsState(error));
            return C9.n_2.a;
         }
         default: {
            ErrorParams error = (ErrorParams) args;
            owner.events.setValue(new ArgsState(error));
            return C9.n_2.a;
         }
      }
   }
}
