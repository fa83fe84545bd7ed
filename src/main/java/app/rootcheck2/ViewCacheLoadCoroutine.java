/*
 * Coroutine body that makes Glide set itself up for the view model's context and look up a request
 * manager, keeping no result. c() and run() both end in m(). c() always returns Unit, and run()
 * returns whatever m() gives, which is also Unit.
 */
package app.rootcheck2;

import kotlin.Unit;

import android.content.Context;

public final class ViewCacheLoadCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object receiver;

   public final DeviceRootedViewModel viewModel;

   public ViewCacheLoadCoroutine(kotlin.coroutines.Continuation continuation, DeviceRootedViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public ViewCacheLoadCoroutine(DeviceRootedViewModel viewModel) {
      // Builds an instance without a continuation, for direct run() calls.
      this(null, viewModel);
   }

   /** The one step, as ConsentUpdateJob runs it inside its own async block. */
   public final Object run() {
      return m(Unit.INSTANCE);
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope receiverScope = (kotlinx.coroutines.CoroutineScope) scope;
      ViewCacheLoadCoroutine coroutine = (ViewCacheLoadCoroutine) this.i((kotlin.coroutines.Continuation) continuation, receiverScope);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
      ViewCacheLoadCoroutine coroutine = new ViewCacheLoadCoroutine(continuation, this.viewModel);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
      Context context = this.viewModel.context;
      // If the context is null, Glide's check throws NullPointerException with this message before
      // any other Glide call.
      com.bumptech.glide.util.Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      // Glide.get creates Glide's singleton on first use. The returned request manager is
      // discarded, so only the setup done by these calls matters.
      com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context);
      return Unit.INSTANCE;
   }
}
