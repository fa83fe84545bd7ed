package app.logcat;

import C9.n_2;

import Q9.p_2;

import Z9.B_2;
import Z9.e0_2;
import Z9.y_2;

import f1.J_2;

public final class LaunchCoroutineFunction extends Q9.i_2 implements P9.l_2 {
   public final p_2 job;
   public final y_2 scope;
   public final P9.p_2 action;
   public final long delayMillis;
   public final J_2 liveData;

   /**
    * job carries the last launched job between calls, so it must not be shared with another
    * function.
    */
   public LaunchCoroutineFunction(p_2 job, h1.a_2 scope, P9.p_2 action, long delayMillis, J_2 liveData) {
      super(1);
      this.job = job;
      this.scope = scope;
      this.action = action;
      this.delayMillis = delayMillis;
      this.liveData = liveData;
   }

   // Cancels the previously launched job before launching a new one for this value.
   @Override
   public final Object d(Object value) {
      p_2 jobRef = this.job;
      e0_2 previous = (e0_2)jobRef.H;
      if (previous != null) {
         previous.f(null);
      }

      DelayedPredicateBlock block = new DelayedPredicateBlock(this.action, value, this.delayMillis, this.liveData, null);
      // Storing the new job lets the next value cancel it, so each value replaces the block
      // started for the one before.
      jobRef.H = B_2.r(this.scope, null, null, block, 3);
      return n_2.a;
   }
}
