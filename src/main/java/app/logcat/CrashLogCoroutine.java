package app.logcat;

import kotlin.ResultKt;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import Z9.B_2;
import Z9.J_2;
import kotlinx.coroutines.CoroutineScope;

import app.di2.AppQualifiers;

import java.util.Iterator;

import app.api.AppSettings;
import app.api.DeviceRegistrar;

public final class CrashLogCoroutine extends app.coroutines.SuspendLambda implements Function2 {
   public final Throwable cause;

   public CrashLogCoroutine(Throwable cause, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.cause = cause;
   }

   /**
    * Builds a fresh copy bound to the given continuation and runs its body straight away.
    */
   @Override
   public final Object c(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      CrashLogCoroutine coroutine = (CrashLogCoroutine) this.i((kotlin.coroutines.Continuation) continuation, coroutineScope);
      Unit unit = Unit.INSTANCE;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
      return new CrashLogCoroutine(this.cause, continuation);
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      done: {
         Exception failure;
         failed: {
            f5.d_2 crashlytics;
            try {
               // With logging disabled nothing is reported, not even a non-null cause.
               if (!((AppSettings) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).isLoggingEnabled()) {
                  break done;
               }

               crashlytics = f5.d_2.a();
               org.koin.core.Koin koin = KoinJavaComponent.getKoin();
               org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
               String activationId = ((DeviceRegistrar) koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null)).storage.getActivationId();
               // A missing activation id is sent as an empty string, so both keys and the user id
               // are still set.
               if (activationId == null) {
                  activationId = "";
               }

               crashlytics.d("env", ((AppSettings) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).getEndpoint().getName());
               crashlytics.d("activationId", activationId);
               crashlytics.e(activationId);
               crashlytics.b("------- LogCat ------");
               // The captured output is split into lines and each goes to the crash log under a
               // separator header.
               W9.f_2 lines = X9.f_2.t((String) B_2.v(J_2.b, new ButtonClickListener(2, null)));
               Iterator iterator = ((W9.h) lines.b).iterator();
               while (iterator.hasNext()) {
                  crashlytics.b((String) lines.c.d(iterator.next()));
               }
            } catch (Exception e) {
               failure = e;
               break failed;
            }

            Throwable cause = this.cause;
            // Without a cause, only the keys and log lines are sent.
            if (cause == null) {
               break done;
            }

            // Hands the cause to the crash reporter's background worker.
            try {
               j5.p_2 controller = crashlytics.a.g;
               Thread thread = Thread.currentThread();
               long timestamp = System.currentTimeMillis();
               // The task records the current time and thread along with the cause.
               j5.n_2 task = new j5.n_2(controller, timestamp, cause, thread);
               X1.i_2 worker = controller.e_2;
               worker.P(new G.c_2(task, 1));
               break done;
            } catch (Exception e) {
               failure = e;
            }
         }

         // Reached only from the two catch blocks; a normal run breaks out past it.
         Wa.d_2.a.d(failure);
      }

      return Unit.INSTANCE;
   }
}
