/*
 * Resumption object for BenefitLoader.fetchBenefits. When it is resumed, it keeps the delivered
 * result and calls fetchBenefits again with itself.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public BenefitLoader next;

  public final BenefitLoader step;

  public LoadContinuation(final BenefitLoader step, Continuation c) {
    super(c);
    this.step = step;
  }

  @Override
  public final Object invokeSuspend(Object p0) {
    this.result = p0;
    // Sets the sign bit of label to flag a resumption before re-entering, and keeps the other
    // bits.
    this.label |= Integer.MIN_VALUE;
    return step.fetchBenefits(this);
  }
}
