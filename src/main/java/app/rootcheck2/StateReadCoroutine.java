/*
 * Coroutine body that reads whether the SecretStoreHolder from the view model's sessionState is
 * enabled. m() does the read, c() runs it on a fresh instance and returns the Boolean, and run()
 * calls m() directly without coroutine machinery.
 */
package app.rootcheck2;

import kotlin.Unit;

import app.auth3.SecretStoreHolder;

public final class StateReadCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object receiver;

   public final DeviceRootedViewModel viewModel;

   public StateReadCoroutine(kotlin.coroutines.Continuation continuation, DeviceRootedViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   /**
    * run() needs no continuation because it calls m() directly.
    */
   public StateReadCoroutine(DeviceRootedViewModel viewModel) {
      this(null, viewModel);
   }

   /** The one step, as ConsentUpdateJob runs it inside its own async block. */
   public final boolean run() {
      return (Boolean) m(Unit.INSTANCE);
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope receiverScope = (kotlinx.coroutines.CoroutineScope) scope;
      // Unlike RootConfirmCoroutine.c, this returns m's result rather than replacing it with Unit.
      return ((StateReadCoroutine) this.i((kotlin.coroutines.Continuation) continuation, receiverScope)).m(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
      StateReadCoroutine coroutine = new StateReadCoroutine(continuation, this.viewModel);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
      // getValue on the Lazy creates the holder on first access, and later calls reuse it.
      return ((SecretStoreHolder) this.viewModel.sessionState.getValue()).isEnabled();
   }
}
