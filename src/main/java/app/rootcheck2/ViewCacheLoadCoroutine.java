package app.rootcheck2;

import android.content.Context;

/**
 * Runs one step with the view model's context and finishes without suspending.
 */
public final class ViewCacheLoadCoroutine extends I9.h implements P9.p_2 {
   public Object receiver;

   public final DeviceRootedViewModel viewModel;

   public ViewCacheLoadCoroutine(G9.e continuation, DeviceRootedViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      Z9.y_2 receiverScope = (Z9.y_2) scope;
      ViewCacheLoadCoroutine coroutine = (ViewCacheLoadCoroutine) this.i((G9.e) continuation, receiverScope);
      C9.n_2 unit = C9.n_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final G9.e i(G9.e continuation, Object value) {
      ViewCacheLoadCoroutine coroutine = new ViewCacheLoadCoroutine(continuation, this.viewModel);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
      G3.F0_2.a(result);
      Z9.y_2 scope = (Z9.y_2) this.receiver;
      Context context = this.viewModel.context;
      // The context must pass this check before it is handed to Glide below; the message describes
      // the failing case.
      P2.f_2.c("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
            context);
      com.bumptech.glide.b_2.a(context).X.g(context);
      return C9.n_2.a;
   }
}
