/*
 * Resumption object for PromotionLoader.fetchPromotions. When it is resumed, it keeps the
 * delivered result and calls fetchPromotions again with itself.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public PromotionLoader next;

  public final PromotionLoader step;

  public VerifyContinuation(final PromotionLoader step, Continuation c) {
    super(c);
    this.step = step;
  }

  @Override
  public final Object invokeSuspend(Object p0) {
    this.result = p0;
    // Sets the sign bit of label to flag a resumption before re-entering, and keeps the other
    // bits.
    this.label |= Integer.MIN_VALUE;
    return step.fetchPromotions(this);
  }
}
