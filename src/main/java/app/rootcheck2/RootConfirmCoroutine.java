package app.rootcheck2;

import android.content.SharedPreferences;

public final class RootConfirmCoroutine extends I9.h implements P9.p_2 {
   public Object receiver;

   public final DeviceRootCheckViewModel viewModel;

   public RootConfirmCoroutine(G9.e continuation, DeviceRootCheckViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      Z9.y_2 receiverScope = (Z9.y_2) scope;
      RootConfirmCoroutine coroutine = (RootConfirmCoroutine) this.i((G9.e) continuation, receiverScope);
      C9.n_2 unit = C9.n_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final G9.e i(G9.e continuation, Object value) {
      RootConfirmCoroutine coroutine = new RootConfirmCoroutine(continuation, this.viewModel);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      DeviceRootCheckViewModel model = this.viewModel;
      H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
      G3.F0_2.a(result);
      Z9.y_2 scope = (Z9.y_2) this.receiver;

      Exception failure;
      failed: {
         boolean rootConfirmed;
         try {
            // The confirmation flag is saved before any event is posted; apply() updates memory at
            // once and writes to disk later.
            SharedPreferences.Editor editor = model.prefsHolder.store.preferences.edit();
            editor.putBoolean("device_root_confirmed", true);
            editor.apply();
            // rootConfirmed comes from the constructor value, not from the flag just written.
            rootConfirmed = model.rootConfirmed;
         } catch (Exception e) {
            failure = e;
            break failed;
         }

         boolean codeAvailable = model.codeAvailable;

         try {
            // Confirmed and not blocked gives RootedEvent with a code, RootOutcome without;
            // anything else gives ConfirmedEvent.
            if (rootConfirmed && !model.rootBlocked) {
               if (codeAvailable) {
                  model.events.setValue(new RootedEvent(rootConfirmed));
               } else {
                  model.events.setValue(RootOutcome.INSTANCE);
               }
            } else {
               model.events.setValue(new ConfirmedEvent(codeAvailable, rootConfirmed));
            }
         } catch (Exception e) {
            failure = e;
            break failed;
         }

         return C9.n_2.a;
      }

      // A failure in either step reaches the screen as an ArgsEvent through handleError.
      model.handleError(failure, new ArgsForwardLambda(model, 1));
      return C9.n_2.a;
   }
}
