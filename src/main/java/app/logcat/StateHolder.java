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
}
