/*
 * Coroutine body for DeviceRootCheckViewModel. It records in app preferences that root was
 * confirmed, then posts one event chosen from the view model's flags. c() is the entry point, i()
 * builds a fresh instance per run bound to the same view model, and m() does the work. Any
 * exception in either step goes to handleError with an ArgsForwardLambda, which posts an
 * ArgsEvent.
 */
package app.rootcheck2;

import kotlin.Unit;

import android.content.SharedPreferences;

public final class RootConfirmCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object receiver;

   public final DeviceRootCheckViewModel viewModel;

   public RootConfirmCoroutine(kotlin.coroutines.Continuation continuation, DeviceRootCheckViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope receiverScope = (kotlinx.coroutines.CoroutineScope) scope;
      // A fresh instance is made for each invocation so receiver belongs to that run; m's result
      // is ignored and Unit is returned.
      RootConfirmCoroutine coroutine = (RootConfirmCoroutine) this.i((kotlin.coroutines.Continuation) continuation, receiverScope);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
      RootConfirmCoroutine coroutine = new RootConfirmCoroutine(continuation, this.viewModel);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      DeviceRootCheckViewModel model = this.viewModel;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;

      Exception failure;
      failed: {
         boolean rootConfirmed;
         try {
            SharedPreferences.Editor editor = model.prefsHolder.dataStore.appPreferences.edit();
            editor.putBoolean("device_root_confirmed", true);
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so no disk-write failure reaches this code.
            editor.apply();
            rootConfirmed = model.rootConfirmed;
         } catch (Exception e) {
            failure = e;
            break failed;
         }

         boolean codeAvailable = model.codeAvailable;

         try {
            // The choice uses the rootConfirmed flag the view model was built with, not the value
            // just stored. For example, rootConfirmed=true, rootBlocked=false and
            // codeAvailable=false posts RootOutcome.INSTANCE, while rootConfirmed=false posts
            // ConfirmedEvent(codeAvailable, false).
            if (rootConfirmed && !model.rootBlocked) {
               if (codeAvailable) {
                  // rooted is always true here, because this branch needs rootConfirmed.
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

         return Unit.INSTANCE;
      }

      model.handleError(failure, new ArgsForwardLambda(model, 1));
      return Unit.INSTANCE;
   }
}
