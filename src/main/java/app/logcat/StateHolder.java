package app.logcat;

import f1.w_2;

import app.session.SessionHolder;

/**
 * The owner is fixed at construction; action and active are public and set from outside.
 */
public final class StateHolder implements w_2 {
   public kotlin.jvm.functions.Function0 action;
   public boolean active;
   public final SessionHolder owner;

   public StateHolder(SessionHolder owner) {
      this.owner = owner;
   }
}
