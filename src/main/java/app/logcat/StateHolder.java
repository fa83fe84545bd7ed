package app.logcat;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.session.SessionHolder;

/**
 * The owner is fixed at construction; action and active are public and set from outside.
 */
public final class StateHolder implements DefaultLifecycleObserver {
   public kotlin.jvm.functions.Function0 action;
   public boolean active;
   public final SessionHolder owner;

   public StateHolder(SessionHolder owner) {
      this.owner = owner;
   }

   /** Time in the background after which the session times out (the code names no value: 5 minutes). */
   public static final long LIMIT_MS = 5 * 60 * 1000L;

   /** The screen went to the background: the session notes since when (elapsed time, as it survives the process). */
   @Override
   public void onStop(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      app.session.CacheStore session = owner.state;
      if (session != null) {
         session.inBackgroundSinceMs = android.os.SystemClock.elapsedRealtime();
      }
   }

   /**
    * Back in the foreground: past the limit, unless the timeout is disabled (active, saved as
    * "disable_timeout"), the action runs (MainActivity.onTimeout, which leads to login).
    */
   @Override
   public void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      app.session.CacheStore session = owner.state;
      if (session == null || session.inBackgroundSinceMs == 0L) {
         return;
      }
      long since = session.inBackgroundSinceMs;
      session.inBackgroundSinceMs = 0L;
      if (!active && action != null && android.os.SystemClock.elapsedRealtime() - since > LIMIT_MS) {
         action.invoke();
      }
   }
}
