/*
 * When the AppSettings from Koin's root scope have logging enabled, writes a crash context to
 * Firebase Crashlytics. It tags the report with the endpoint name and the device's activation id.
 * It copies the text returned by ButtonClickListener(2, null) into the crash log line by line. If
 * a cause was given, it queues that cause as a non-fatal event on the reporter's worker. c builds
 * a fresh instance through i and runs m on it at once, and any Exception from these steps goes to
 * Wa.d_2.a.d instead of escaping.
 */
package app.logcat;

import app.coroutines.CoroutineLauncher;
import app.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.di2.AppQualifiers;

import java.util.Iterator;

import app.api.AppSettings;
import app.api.DeviceRegistrar;

public final class CrashLogCoroutine extends app.coroutines.SuspendLambda implements Function2 {
   /**
    * The throwable to report; when null, only the keys and log lines are written.
    */
   public final Throwable cause;

   public CrashLogCoroutine(Throwable cause, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.cause = cause;
   }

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

      // break done ends with Unit and no error report, while break failed, or falling out of the
      // second catch, reaches the Wa.d_2.a.d call below.
      done: {
         Exception failure;
         failed: {
            app.crashlytics.FirebaseCrashlytics crashlytics;
            try {
               // AppSettings is looked up again on each run, so the switch is read at report time;
               // when it is off, nothing at all is written.
               if (!((AppSettings) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).isLoggingEnabled()) {
                  break done;
               }

               crashlytics = FirebaseCrashlytics.getInstance();
               org.koin.core.Koin koin = KoinJavaComponent.getKoin();
               org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
               // The registrar comes from the Koin scope named SCOPE_NETWORK; if that lookup
               // throws, the Exception is caught below like any other step.
               String activationId = ((DeviceRegistrar) koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null)).storage.getActivationId();
               if (activationId == null) {
                  // A null id is replaced so that the key and user id calls below always receive a
                  // String.
                  activationId = "";
               }

               crashlytics.setCustomKey("env", ((AppSettings) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).getEndpoint().getName());
               crashlytics.setCustomKey("activationId", activationId);
               crashlytics.setUserId(activationId);
               crashlytics.log("------- LogCat ------");
               // This thread blocks until the IO dispatcher has produced the text, which is then
               // split into lines so each becomes its own entry after the marker.
               kotlin.sequences.Sequence lines = kotlin.text.StringsKt.lineSequence((String) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new ButtonClickListener(2, null)));
               Iterator iterator = lines.iterator();
               while (iterator.hasNext()) {
                  crashlytics.log((String) iterator.next());
               }
            } catch (Exception e) {
               failure = e;
               break failed;
            }

            // Reached only when the whole try above completed, so crashlytics is assigned here.
            Throwable cause = this.cause;
            if (cause == null) {
               break done;
            }

            // Hands the cause to the crash reporter's background worker.
            try {
               core.CrashlyticsCore controller = crashlytics.core;
               Thread thread = Thread.currentThread();
               long timestamp = System.currentTimeMillis();
               // The timestamp and current thread are taken now, before the task runs later on the
               // worker.
               core.NonFatalTask task = new core.NonFatalTask(controller.receipt, timestamp, cause, thread);
               shared.TaskExecutor worker = controller.receipt.dispatcher;
               worker.dispatch(task);
               break done;
            } catch (Exception e) {
               failure = e;
            }
         }

         // Receives the Exception from whichever of the two steps failed.
         Wa.d_2.a.d(failure);
      }

      return Unit.INSTANCE;
   }
}
