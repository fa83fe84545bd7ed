/*
 * On resume, m stores the value in result, sets a flag in label and calls
 * TransactionPager.loadTransactionPage again, passing null for every argument except this
 * continuation.
 */
package app.transactions.data;

import I9.c_2;

import fuel.ServiceType;

/** Continuation that resumes {@link TransactionPager#loadTransactionPage}. */
public final class ResumeContinuation extends c_2 {
  public ServiceType request;
  public TransactionPager owner;
  public Object result;
  public int label;
  public final TransactionPager body;

  public ResumeContinuation(TransactionPager body, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.body = body;
  }

  @Override
  public final Object m(Object value) {
    this.result = value;
    // Sets only bit 31 and leaves label's lower bits as they were.
    this.label |= Integer.MIN_VALUE;
    return body.loadTransactionPage(null, null, null, null, null,
        this);
  }
}
