package app.rootcheck2;

import app.auth3.SecretStoreHolder;

/**
 * Reads the store held in sessionState and returns the result in one step, with no suspension
 * point.
 */
public final class StateReadCoroutine extends I9.h implements P9.p_2 {
   public Object receiver;

   public final DeviceRootedViewModel viewModel;

   public StateReadCoroutine(G9.e continuation, DeviceRootedViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      Z9.y_2 receiverScope = (Z9.y_2) scope;
      return ((StateReadCoroutine) this.i((G9.e) continuation, receiverScope)).m(C9.n_2.a);
   }

   @Override
   public final G9.e i(G9.e continuation, Object value) {
      StateReadCoroutine coroutine = new StateReadCoroutine(continuation, this.viewModel);
      // The new instance carries the received scope, which m() later reads back from receiver.
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
      G3.F0_2.a(result);
      Z9.y_2 scope = (Z9.y_2) this.receiver;
      // The holder is fetched when this runs, not at construction, so the current sessionState
      // value is used.
      return ((SecretStoreHolder) this.viewModel.sessionState.getValue()).store.read();
   }
}
