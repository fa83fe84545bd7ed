/*
 * Runs for each value from a source LiveData and launches a DelayedPredicateBlock in the given
 * scope. A job holder shared by every call ensures that only the newest launch is left running.
 */
package app.logcat;

import app.coroutines.CoroutineLauncher;
import kotlin.Unit;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;

public final class LaunchCoroutineFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * A mutable holder shared by every call to invoke on this instance; its element is null until
    * the first launch.
    */
   public final ObjectRef job;
   public final CoroutineScope scope;
   public final kotlin.jvm.functions.Function2 action;
   public final long delayMillis;
   public final LiveData liveData;

   public LaunchCoroutineFunction(ObjectRef job, CoroutineScope scope, kotlin.jvm.functions.Function2 action, long delayMillis, LiveData liveData) {
      super(1);
      this.job = job;
      this.scope = scope;
      this.action = action;
      this.delayMillis = delayMillis;
      this.liveData = liveData;
   }

   // Cancels the previously launched job before launching a new one for this value.
   @Override
   public final Object invoke(Object value) {
      ObjectRef jobRef = this.job;
      Job previous = (Job)jobRef.element;
      if (previous != null) {
         previous.cancel(null);
      }

      // The block receives the action, the value, delayMillis and the target LiveData, and the new
      // job is stored so the next call can cancel it.
      DelayedPredicateBlock block = new DelayedPredicateBlock(this.action, value, this.delayMillis, this.liveData, null);
      jobRef.element = CoroutineLauncher.launch(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }
}
